package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ChannelSubscriptionEdge; its three lists are empty.
 */
abstract class ChannelSubscriptionEdgeType {
  companion object {
    val type: S_2 = S_2(
        "ChannelSubscriptionEdge",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
