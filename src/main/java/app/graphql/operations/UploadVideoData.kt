/*
 * Root mutation data with two nullable results: one for a retried video upload and one for a video
 * thumbnail upload.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Mutation

data class UploadVideoData(
    val retryVideoUpload: RetryUploadShortVideo?,
    val uploadVideoThumbnail: UploadVideoThumbnailFragment?
) : Mutation.Data {
    override fun toString(): String =
        "Data(retryVideoUploadV2=$retryVideoUpload, uploadVideoThumbnailV2=$uploadVideoThumbnail)"
}
