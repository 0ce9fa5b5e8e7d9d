/*
 * Holds one shared Apollo ObjectType descriptor named ChannelSubscriptionEdge, with no interfaces.
 */
package app.graphql.types

import com.apollographql.apollo3.api.ObjectType

abstract class ChannelSubscriptionEdgeType {
  companion object {
    val type: ObjectType = ObjectType.Builder("ChannelSubscriptionEdge").build()
  }
}
