package app.graphql.operations

/**
 * The edges of a channel's subscriptions; the list and each edge in it may be null.
 */
data class ChannelEdges(
    val edges: List<NodeField?>?,
)
