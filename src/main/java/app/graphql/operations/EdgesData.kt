package app.graphql.operations

/**
 * The edges of one search; the list and each edge in it may be null.
 */
data class EdgesData(
    val edges: List<PageNodeWrapper?>?,
)
