/*
 * Declares the schema object type ChannelSubscriptionBenefitConnection for Apollo, with no
 * interfaces attached to it.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscriptionBenefitConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitConnection").build()
  }
}
