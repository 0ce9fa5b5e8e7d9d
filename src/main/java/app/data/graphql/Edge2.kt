package app.data.graphql

/**
 * An edge of the channel's pages connection, holding one page node or null.
 */
data class Edge2(
    val node: BasicPageNode?,
)
