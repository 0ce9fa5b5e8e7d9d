package app.graphql.operations

/**
 * A video's tags connection: its edges, each holding one tag node; the list and its entries may be
 * null.
 */
data class ActivityEdgeList(
    val edges: List<VideoNodeHolderData?>?,
)
