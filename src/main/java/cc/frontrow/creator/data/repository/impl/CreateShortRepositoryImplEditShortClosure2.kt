/*
 * Edits a short with two network-only mutations run one after the other. The first creates tags
 * for the edited tag strings and collects their ids. The second updates the video with the new
 * fields and those ids. The tag step is skipped for an empty tag list, and only its reply is
 * checked here; the update reply is returned whole, so callers handle its data and errors
 * themselves.
 */
package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.type.VideoVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.CreateTagsMutation
import app.graphql.operations.UpdateShortMutation
import app.graphql.operations.UpdateVideoData
import app.graphql.types.CreateTagInput
import app.upload.model.EditShortInput
import app.graphql.types.UpdateVideoInput

internal class CreateShortRepositoryImplEditShortClosure2(
    private val input: EditShortInput,
    private val repository: CreateShortRepositoryImpl
) : suspend (CoroutineScope) -> ApolloResponse<UpdateVideoData> {

    override suspend fun invoke(scope: CoroutineScope): ApolloResponse<UpdateVideoData> {
        // Step 1: Create new video-shorts tags if there is any
        val tagIds = if (input.info.tags.isEmpty()) {
            // No tags means no CreateTags call, and addTagIDs is later sent as Absent.
            emptyList()
        } else {
            // Each tag string becomes one CreateTagInput for the channel. This call must finish
            // before the update because its ids feed addTagIDs.
            val tagsResponse = repository.apolloClient.mutation(
                CreateTagsMutation(
                    input = input.info.tags.mapTo(ArrayList()) { CreateTagInput(channelID = repository.channelId, value = it) }
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly).executeWithParseErrors(false)
            // A null data object throws before the update mutation runs, so the short is not
            // edited when the tag reply is empty.
            val tagsData = tagsResponse.data
                ?: throw UnexpectedResponseException("Create tags response is null")
            // Ids keep the reply's order; for example, tags [a, b] yield whatever two ids the
            // server returns, and both go into addTagIDs.
            tagsData.createTags.map { it.id }
        }

        // Step 2: Edit the short
        val updateInput = UpdateVideoInput(
            title = Optional.Present(input.info.title),
            description = input.info.description?.let { Optional.Present(it) } ?: Optional.Absent,
            visibility = Optional.Present(input.info.visibility.toVideoVisibility()),
            channelSubscriptionsID = input.info.subscriptionId?.let { Optional.Present(it) } ?: Optional.Absent,
            clearChannelSubscriptions = if (input.info.subscriptionId == null) Optional.Present(true) else Optional.Absent,
            addTagIDs = if (tagIds.isEmpty()) Optional.Absent else Optional.Present(tagIds),
            clearTags = Optional.Present(true)
        )

        // clearTags is sent as true on every edit, even when addTagIDs is Absent. A null
        // subscription id sends clearChannelSubscriptions as true, while a set one goes in
        // channelSubscriptionsID with the clear flag Absent. This reply is returned without a null
        // check.
        return repository.apolloClient.mutation(
            UpdateShortMutation(
                channelID = repository.channelId,
                videoID = input.contentId,
                input = updateInput
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).executeWithParseErrors(false)
    }
}

/** The server's visibility for the editor's choice; UNKNOWN goes out as the generated UNKNOWN__. */
private fun ContentVisibility.toVideoVisibility(): VideoVisibility =
    VideoVisibility.values().find { it.rawValue == rawValue } ?: VideoVisibility.UNKNOWN__
