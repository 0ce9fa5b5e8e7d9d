package app.graphql.types

import com.apollographql.apollo3.api.S_2

/**
 * Declares the schema type ChannelSubscriptionConnection; its three lists are empty.
 */
abstract class ChannelSubscriptionConnectionType {
  companion object {
    val type: S_2 = S_2(
        "ChannelSubscriptionConnection",
        listOf(),
        listOf(),
        listOf()
    )
  }
}
