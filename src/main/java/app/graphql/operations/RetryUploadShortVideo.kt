package app.graphql.operations

/**
 * The retryVideoUploadV2 result: the new upload URL of the video, null when the server gives none.
 */
data class RetryUploadShortVideo(
    val uploadUrl: UploadUrl?,
)
