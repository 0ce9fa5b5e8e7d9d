/*
 * Declares the schema object type ChannelSubscriptionBenefit, listing Node as its only implemented
 * interface, for Apollo.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

public class ChannelSubscriptionBenefit {
  public companion object {
    public val type: ObjectType = ObjectType.Builder("ChannelSubscriptionBenefit").interfaces(listOf(
          Node.type
        )).build()
  }
}
