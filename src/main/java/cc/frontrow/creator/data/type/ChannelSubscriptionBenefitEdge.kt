/*
 * Declares the schema object type ChannelSubscriptionBenefitEdge for Apollo, with no interfaces
 * attached to it.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscriptionBenefitEdge {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitEdge").build()
  }
}
