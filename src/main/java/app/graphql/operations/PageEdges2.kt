package app.graphql.operations

/**
 * The channel's subscription benefits connection: its edges, each wrapping one benefit node.
 */
data class PageEdges2(
    val edges: List<NodeWrapper?>?,
)
