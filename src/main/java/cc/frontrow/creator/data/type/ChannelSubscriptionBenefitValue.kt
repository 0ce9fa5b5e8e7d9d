/*
 * Declares the schema object type ChannelSubscriptionBenefitValue, listing Node as its only
 * implemented interface, for Apollo.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscriptionBenefitValue {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefitValue").interfaces(listOf(
          Node.type
        )).build()
  }
}
