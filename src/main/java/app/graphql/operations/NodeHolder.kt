package app.graphql.operations

/**
 * One edge of a second-page connection; the node may be null.
 */
data class NodeHolder(
    val node: SecondPageNode?,
)
