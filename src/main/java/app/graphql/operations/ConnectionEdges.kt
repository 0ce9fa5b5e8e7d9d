package app.graphql.operations

/**
 * A connection that exposes only its edges (the products of a player page).
 */
data class ConnectionEdges(
    val edges: List<NodeHolderData?>?,
)
