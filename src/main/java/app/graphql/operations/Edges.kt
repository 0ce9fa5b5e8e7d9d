package app.graphql.operations

/**
 * A page items connection that exposes only its edges.
 */
data class Edges(
    val edges: List<ScreenNodeHolder?>?,
)
