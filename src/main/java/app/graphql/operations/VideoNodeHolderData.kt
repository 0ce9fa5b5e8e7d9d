package app.graphql.operations

/**
 * An edge of a video's tags connection, holding one tag node or null.
 */
data class VideoNodeHolderData(
    val node: TagNode?,
)
