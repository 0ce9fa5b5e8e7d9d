/*
 * Holds Apollo object type metadata for the GraphQL ChannelSubscriptionEdge type, reached as type.
 */
package cc.frontrow.creator.data.type

import com.apollographql.apollo3.api.ObjectType

class ChannelSubscriptionEdge {
  companion object {
    val type = ObjectType.Builder("ChannelSubscriptionEdge").build()
  }
}
