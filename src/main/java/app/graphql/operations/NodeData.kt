package app.graphql.operations

/**
 * Holds node, as NodeAdapter reads and writes them.
 */
data class NodeData(
    val node: ProductNode?,
)
