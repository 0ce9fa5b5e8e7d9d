package app.graphql.operations

/**
 * Holds node, as NodeHolderAdapter reads and writes them.
 */
data class NodeHolderData(
    val node: Node2?,
)
