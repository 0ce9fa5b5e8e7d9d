/*
 * Defines Apollo object type metadata for the GraphQL ChannelSubscriptionBenefitValueEdge type,
 * exposed as type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChannelSubscriptionBenefitValueEdge {
  companion object {
    val type = ObjectType.Builder("ChannelSubscriptionBenefitValueEdge").build()
  }
}
