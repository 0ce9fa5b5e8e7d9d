package app.graphql.operations

/**
 * One edge of a page items connection; the node may be null.
 */
data class ScreenNodeHolder(
    val node: PageNode?,
)
