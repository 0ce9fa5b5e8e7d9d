package app.graphql.operations

/**
 * Holds node, as NodeEdgeAdapter reads and writes them.
 */
data class NodeEdgeData(
    val node: BasicPageHeaderNode?,
)
