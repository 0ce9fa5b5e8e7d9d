package app.graphql.operations

/**
 * The updateVideo result of UpdateShort: only the id of the updated video.
 */
data class VideoIdInput(
    val id: String,
)
