package app.graphql.operations

/**
 * The channel's subscriptions connection: its edges, each holding one subscription node.
 */
data class SubscriptionEdges(
    val edges: List<SubscriptionEdge?>?,
)
