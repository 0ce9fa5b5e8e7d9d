package app.graphql.operations

/**
 * The edges of a page's headers; the list and each edge in it may be null.
 */
data class EdgesWrapper(
    val edges: List<NodeEdgeData?>?,
)
