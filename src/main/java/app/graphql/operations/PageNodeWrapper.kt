package app.graphql.operations

/**
 * One search edge: its node, which may be null.
 */
data class PageNodeWrapper(
    val node: FirstPageNode?,
)
