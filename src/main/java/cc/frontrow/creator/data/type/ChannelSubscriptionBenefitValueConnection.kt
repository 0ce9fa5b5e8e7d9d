/*
 * Declares the schema object type ChannelSubscriptionBenefitValueConnection for Apollo, with no
 * interfaces attached to it.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscriptionBenefitValueConnection {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitValueConnection").build()
  }
}
