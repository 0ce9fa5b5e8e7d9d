package app.graphql.operations

/**
 * Holds node, as NodeFieldAdapter reads and writes them.
 */
data class NodeField(
    val node: Node?,
)
