package app.graphql.operations

/**
 * One edge of the channel's subscriptions connection; the node may be null.
 */
data class SubscriptionEdge(
    val node: ChannelSubscriptionNode?,
)
