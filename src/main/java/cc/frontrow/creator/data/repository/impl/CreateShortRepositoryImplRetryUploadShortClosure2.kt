/*
 * Asks the server to retry a short's upload for the repository's channelId and the given
 * contentId, always over the network, and returns fresh video and thumbnail upload URLs as an
 * UploadVideoResult. It is invoked as a suspend function of a CoroutineScope, which it ignores.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.RetryShortUploadMutation
import kotlinx.coroutines.CoroutineScope
import app.upload.model.UploadVideoResult

internal class CreateShortRepositoryImplRetryUploadShortClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val contentId: String
) : suspend (CoroutineScope) -> UploadVideoResult {
    override suspend fun invoke(scope: CoroutineScope): UploadVideoResult {
        val query = repository.apolloClient.mutation(
            RetryShortUploadMutation(repository.channelId, contentId)
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val uploadData = query.executeWithParseErrors(false).data
        return uploadData?.run {
            // Each missing piece fails with its own message: no data at all, no video URL, or no
            // thumbnail URL; the video URL is checked first, so when both URLs are missing the
            // video message is thrown.
            UploadVideoResult(
                uploadVideoUrl = toUrl(retryVideoUpload?.uploadUrl?.uploadURL?.url)
                    ?: throw UnexpectedResponseException("Upload video URL is null"),
                uploadThumbnailUrl = toUrl(uploadVideoThumbnail?.uploadURL?.url)
                    ?: throw UnexpectedResponseException("Upload thumbnail URL is null")
            )
        } ?: throw UnexpectedResponseException("Retry short upload response is null")
    }
}
