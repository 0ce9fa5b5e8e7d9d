package app.data.graphql

/**
 * The channel's pages connection: its edges, each holding one page node; the list and its entries
 * may be null.
 */
data class PageConnection(
    val edges: List<Edge2?>?,
)
