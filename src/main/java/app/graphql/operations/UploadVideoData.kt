package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

/**
 * Both results are nullable; either mutation field may come back null without failing the whole
 * response.
 */
data class UploadVideoData(
    val retryVideoUploadV2: RetryUploadShortVideo?,
    val uploadVideoThumbnailV2: UploadVideoThumbnailFragment?
) : Mutation.Data {
    override fun toString(): String =
        "Data(retryVideoUploadV2=$retryVideoUploadV2, uploadVideoThumbnailV2=$uploadVideoThumbnailV2)"
}
