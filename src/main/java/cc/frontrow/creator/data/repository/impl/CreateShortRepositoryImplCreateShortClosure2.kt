/*
 * Sends one create-short mutation built from the given input and turns the reply into the two
 * upload URLs the caller needs next. The class is a suspend function object over a CoroutineScope.
 * It reads the Apollo client and the channel id from the repository it holds. Invoking it builds
 * the video input and the tag inputs, runs the mutation against the network only, and throws
 * UnexpectedResponseException when the payload or either URL is missing.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.CreateShortMutation
import app.graphql.types.CreateTagInput
import app.upload.model.CreateShortInput
import app.upload.model.UploadVideoResult
import app.graphql.types.CreateVideoInput

internal class CreateShortRepositoryImplCreateShortClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val input: CreateShortInput
) : suspend (CoroutineScope) -> UploadVideoResult {

    override suspend fun invoke(scope: CoroutineScope): UploadVideoResult {
        // A null description or a null subscription id becomes Optional.Absent, so that field is
        // left out of the input rather than sent as null; title and visibility are always present.
        val createInput = CreateVideoInput(
            title = Optional.Present(input.info.title),
            description = input.info.description?.let { Optional.Present(it) } ?: Optional.Absent,
            visibility = Optional.Present(input.info.visibility.toVideoVisibility()),
            channelID = repository.channelId,
            channelSubscriptionsID = input.info.subscriptionId?.let { Optional.Present(it) } ?: Optional.Absent
        )

        // One tag input per tag of the short
        val tags = input.info.tags.map { CreateTagInput(channelID = repository.channelId, value = it) }

        // NetworkOnly skips the normalized cache, so every call goes to the server and a cached
        // result is never returned for this mutation.
        val call = repository.apolloClient.mutation(
            CreateShortMutation(
                input = createInput,
                tags = tags,
                containerID = input.containerId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val response = call.executeWithParseErrors(false)
        // A null data object and a null createShortV2 field both end here with the same exception.
        val data = response.data?.createShortV2
            ?: throw UnexpectedResponseException("Create short response is null")

        // Each URL must get through the nested null-safe chain and then toUrl; a null at any step
        // throws, so a result is only returned when both the video and thumbnail URLs are set.
        return UploadVideoResult(
            uploadVideoUrl = toUrl(data.uploadURL?.uploadURL?.url)
                ?: throw UnexpectedResponseException("Upload video URL is null"),
            uploadThumbnailUrl = toUrl(data.uploadThumbnailURL?.uploadURL?.url)
                ?: throw UnexpectedResponseException("Upload thumbnail URL is null")
        )
    }
}

/** The server's visibility for the editor's choice; UNKNOWN goes out as the generated UNKNOWN__. */
private fun ContentVisibility.toVideoVisibility(): VideoVisibility =
    VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
