package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toChannelLinks
import cc.frontrow.creator.data.mapper.toVideoVisibility
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.util.executeWithParseErrors
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.CoroutineScope
import app.graphql.operations.CreateTagsMutation
import app.graphql.operations.UpdateShortMutation
import shorts.EditShortInput
import app.graphql.types.UpdateVideoInput

/**
 * Suspend function object that edits a short, creating any tags first so their ids can be attached
 * in the update.
 */
internal class CreateShortRepositoryImplEditShortClosure2(
    private val input: EditShortInput,
    private val repository: CreateShortRepositoryImpl
) : suspend (CoroutineScope) -> ApolloResponse<UpdateShortMutation.Data> {

    override suspend fun invoke(scope: CoroutineScope): ApolloResponse<UpdateShortMutation.Data> {
        // Step 1: Create new video-shorts tags if there is any
        val tagIds = if (input.info.tags.isEmpty()) {
            // No tags means no tag mutation is sent at all.
            emptyList()
        } else {
            val tagsResponse = executeWithParseErrors(
                repository.apolloClient.mutation(
                    CreateTagsMutation(
                        channelLinks = input.info.toChannelLinks(repository.channelId)
                    )
                ).fetchPolicy(FetchPolicy.NetworkOnly),
                false
            )
            // A null payload throws before the update runs, so the short is never edited with a
            // partial tag list.
            val tagsData = tagsResponse.data
                ?: throw UnexpectedResponseException("Create tags response is null")
            tagsData.createTags.map { it.id }
        }

        // Step 2: Edit the short
        val updateInput = UpdateVideoInput(
            title = Optional.Present(input.info.title),
            description = input.info.description?.let { Optional.Present(it) } ?: Optional.Absent,
            visibility = Optional.Present(input.info.visibility.toVideoVisibility()),
            channelSubscriptionIds = input.info.subscriptionId?.let { Optional.Present(it) } ?: Optional.Absent,
            removeChannelSubscription = if (input.info.subscriptionId == null) Optional.Present(true) else Optional.Absent,
            addTagIds = if (tagIds.isEmpty()) Optional.Absent else Optional.Present(tagIds),
            removeTags = Optional.Present(true)
        )

        // The raw response is returned without a null-data check, so callers must inspect data and
        // errors themselves.
        return executeWithParseErrors(
            repository.apolloClient.mutation(
                UpdateShortMutation(
                    channelId = repository.channelId,
                    contentId = input.contentId,
                    input = updateInput
                )
            ).fetchPolicy(FetchPolicy.NetworkOnly),
            false
        )
    }
}
