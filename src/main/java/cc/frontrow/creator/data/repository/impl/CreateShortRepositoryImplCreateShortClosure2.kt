package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toChannelLinks
import cc.frontrow.creator.data.mapper.toVideoVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import cc.frontrow.creator.data.util.toUrl
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.CreateShortMutation
import shorts.CreateShortInput
import shorts.ShortUploadUrls
import app.graphql.types.CreateVideoInput

/**
 * Suspend function object that builds and sends the create-short mutation for one input. The scope
 * argument is unused; all work happens on the repository's Apollo client.
 */
internal class CreateShortRepositoryImplCreateShortClosure2(
    private val repository: CreateShortRepositoryImpl,
    private val input: CreateShortInput
) : suspend (CoroutineScope) -> ShortUploadUrls {

    override suspend fun invoke(scope: CoroutineScope): ShortUploadUrls {
        // Only description and subscription are Absent when null, so the server leaves them unset;
        // title and visibility are always sent.
        val createInput = CreateVideoInput(
            title = Optional.Present(input.info.title),
            description = input.info.description?.let { Optional.Present(it) } ?: Optional.Absent,
            visibility = Optional.Present(input.info.visibility.toVideoVisibility()),
            channelId = repository.channelId,
            channelSubscriptionIds = input.info.subscriptionId?.let { Optional.Present(it) } ?: Optional.Absent
        )

        // Create channel links
        val channelLinks = input.info.toChannelLinks(repository.channelId)

        // NetworkOnly keeps a cached result from being returned for a mutation that must reach the
        // server every time.
        val call = repository.apolloClient.mutation(
            CreateShortMutation(
                info = createInput,
                channelLinks = channelLinks,
                draftContentId = input.contentId
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly)

        val response = executeWithParseErrors(call, false)
        val data = response.data?.createShortV2
            ?: throw UnexpectedResponseException("Create short response is null")

        // Both upload URLs are required; a missing video or thumbnail URL fails the whole call
        // rather than returning a partial result.
        return ShortUploadUrls(
            videoUrl = data.uploadVideo?.uploadUrl?.url?.toUrl()
                ?: throw UnexpectedResponseException("Upload video URL is null"),
            thumbnailUrl = data.uploadThumbnail?.uploadUrl?.url?.toUrl()
                ?: throw UnexpectedResponseException("Upload thumbnail URL is null")
        )
    }
}
