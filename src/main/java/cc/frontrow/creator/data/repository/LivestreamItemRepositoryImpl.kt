package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.mapper.toModel
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.repository.impl.ChannelSubscriptionsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.LivestreamItemAccessLevels
import app.graphql.operations.LivestreamAccessQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptions.findSubscription

class LivestreamItemRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val channelId: String,
    private val subscriptionsRepository: ChannelSubscriptionsRepositoryImpl,
    private val playbackPositionRepository: PlaybackPositionRepository,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val preferredCodec: MediaCodec,
) : LivestreamItemRepository {

    /**
     * NetworkOnly always skips the normalized cache, so the live state is current.
     */
    override suspend fun getItemById(itemId: String) =
        withContext(coroutineDispatcher) {
            val response = apolloClient.query(LivestreamQuery(channelId, itemId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

            // A missing livestream throws instead of returning a partial item.
            val data = response.data?.livestream
                ?: throw UnexpectedResponseException(response.data?.toString())

            // Either subscription is null when its ID matches no known subscription.
            val subscription = subscriptionsRepository.findSubscription(id = data.subscriptionID)?.toModel()
            val chatSubscription = subscriptionsRepository.findSubscription(id = data.chatSubscriptionID)?.toModel()

            data.asItem(
                subscription = subscription,
                chatSubscription = chatSubscription,
                mediaCodec = preferredCodec
            )
        }

    /**
     * Same query as getItemById, but no subscription or codec is passed to asItem.
     */
    override suspend fun getItemByIdForUpsell(itemId: String) =
            withContext(coroutineDispatcher) {
                val response = apolloClient.query(LivestreamQuery(channelId, itemId))
                    .fetchPolicy(FetchPolicy.NetworkOnly)
                    .execute()

                val data = response.data?.livestream
                    ?: throw UnexpectedResponseException(response.data?.toString())

                data.asItem()
            }

    override suspend fun getItemDynamicInfoById(itemId: String) =
        withContext(coroutineDispatcher) {
            val response = apolloClient.query(
                LivestreamDynamicInfoQuery(channelId, itemId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

            val data = response.data?.livestream?.livestreamDynamicInfo
                ?: throw UnexpectedResponseException(response.data?.toString())

            // The playback position and share flag are added on the client, not taken from the
            // query.
            data.asLivestreamItemDynamicInfo(
                playerPositionMS = getPlaybackPosition(itemId),
                hasShareHidden = featureFlagsRepository.getBoolNow(FeatureFlagType.SHARE_HIDDEN)
                )
        }

    override suspend fun toggleLike(itemId: String, isLiked: Boolean) {
        withContext(coroutineDispatcher) {
            apolloClient.mutation(
                LivestreamLikeMutation(channelId, itemId, isLiked)
            ).execute()
        }
    }

    /**
     * Unlike the other methods, this runs on the caller's dispatcher.
     */
    override suspend fun getItemAccessLevels(itemId: String): LivestreamItemAccessLevels {
        val response = apolloClient.query(LivestreamAccessQuery(channelId, itemId))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
        // The whole response goes into the exception, not just its data.
        val livestream = response.data?.livestream ?: throw UnexpectedResponseException(response.toString())

        // Both titles fall back to an empty string when no subscription matches.
        val subscriptionTitle = subscriptionsRepository.findSubscription(id = livestream.subscriptionID)?.toModel()?.title ?: ""
        val chatSubscriptionTitle = subscriptionsRepository.findSubscription(id = livestream.chatSubscriptionID)?.toModel()?.title ?: ""

        return LivestreamItemAccessLevels(
            livestream.hasAccess,
            livestream.hasChatAccess,
            subscriptionTitle = subscriptionTitle,
            chatSubscriptionTitle = chatSubscriptionTitle
        )
    }

    /**
     * The channelId parameter shadows the repository's own channelId for this query.
     */
    override suspend fun getRecommendationsForItem(
        itemId: String,
        channelId: String,
        limit: Int?
    ): List<Content> = withContext(coroutineDispatcher) {

        val response = apolloClient.query(
            RecommendedForItemQuery(
                channelId = channelId,
                id = itemId,
                limit = Optional.presentIfNotNull(limit)
            )
        ).fetchPolicy(FetchPolicy.NetworkOnly).execute()

        val containers: List<RecommendedForItemQuery.Container> = response.data?.expressionWidgetDefinition?.containers ?: throw UnexpectedResponseException(response.data?.toString())

        // Only the first container that is a listed container is used. Items that do not map to
        // content are dropped, and an empty list is returned when no container matches.
        containers.firstNotNullOfOrNull { container ->
            container.getRecommendationsContainerOrNull()
        }?.mapNotNull { recommendedList ->
            recommendedList.asExpressionItemOrNull()?.asContent()
        } ?: emptyList<Content>()
    }

    private fun RecommendedForItemQuery.Container.getRecommendationsContainerOrNull(): List<RecommendedForItemQuery.ListedContent>? {
        return this.asContainers.asListedContainer?.contents
    }

    private suspend fun getPlaybackPosition(id: String): Long {
        return playbackPositionRepository.getPlaybackPosition(contentId = id)
    }
}
