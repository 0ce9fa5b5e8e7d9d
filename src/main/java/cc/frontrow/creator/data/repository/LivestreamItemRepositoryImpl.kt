/*
 * Serves livestream data for one channel through an Apollo GraphQL client and passes the fixed
 * channelId into every query. Each query uses NetworkOnly, so its result comes from the server
 * rather than the normalized cache. A response with no livestream in it becomes an
 * UnexpectedResponseException. getItemDynamicInfoById, getLivestreamById and toggleLike switch to
 * the injected dispatcher. getItemAccessLevels stays in the caller's context and turns the two
 * subscription ids into titles through the subscriptions repository.
 */
package cc.frontrow.creator.data.repository

import app.contentinfo.ContentItemDynamicInfo
import cc.frontrow.creator.data.LivestreamQuery
import cc.frontrow.creator.data.mapper.toLivestream
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.type.PlayableContentType
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.LivestreamItemAccessLevels
import app.graphql.operations.LikeV2Mutation
import app.graphql.operations.LivestreamAccessQuery
import app.graphql.operations.LivestreamDynamicInfoQuery
import app.graphql.operations.UnlikeMutation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptions.findSubscription

class LivestreamItemRepositoryImpl(
    private val coroutineDispatcher: CoroutineDispatcher,
    private val apolloClient: ApolloClient,
    private val channelId: String,
    private val subscriptionsRepository: ChannelSubscriptionsRepository,
    private val playbackPositionRepository: PlaybackPositionRepository,
    private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val preferredCodec: MediaCodec,
) : LivestreamItemRepository {

    /**
     * NetworkOnly always skips the normalized cache, so the counts are current.
     */
    override suspend fun getItemDynamicInfoById(itemId: String) =
        withContext(coroutineDispatcher) {
            val response = apolloClient.query(
                LivestreamDynamicInfoQuery(channelId, itemId))
                .fetchPolicy(FetchPolicy.NetworkOnly)
                .execute()

            // Missing data and a missing livestream both end up here; when data itself is missing,
            // the argument passed to the exception is null, because the safe call skips toString.
            val data = response.data?.livestream
                ?: throw UnexpectedResponseException(response.data?.toString())

            // The three values are passed by position, so their order must match the
            // ContentItemDynamicInfo constructor: comments, then likeCount, then likedByMe.
            ContentItemDynamicInfo(data.comments, data.likeCount, data.likedByMe)
        }

    /** The livestream itself (title, description, state, stream url), fresh from the network. */
    suspend fun getLivestreamById(id: String): Livestream = withContext(coroutineDispatcher) {
        val response = apolloClient.query(LivestreamQuery(channelId, id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
        // toLivestream is given null as its only argument. A missing data, livestream or
        // basicLivestream throws, and the exception carries the whole response as text.
        response.data?.livestream?.basicLivestream?.toLivestream(null) ?: throw UnexpectedResponseException("$response")
    }

    /**
     * Sends a like mutation when isLiked is true and an unlike mutation otherwise, both typed as
     * LIVESTREAM; the mutation result is discarded.
     */
    override suspend fun toggleLike(itemId: String, isLiked: Boolean) {
        withContext(coroutineDispatcher) {
            if (isLiked) {
                apolloClient.mutation(LikeV2Mutation(itemId, PlayableContentType.LIVESTREAM)).execute()
            } else {
                apolloClient.mutation(UnlikeMutation(itemId, PlayableContentType.LIVESTREAM)).execute()
            }
        }
    }

    /**
     * Unlike the other reads, this one does not switch to coroutineDispatcher, so the query and
     * both lookups run in the caller's coroutine context.
     */
    override suspend fun getItemAccessLevels(id: String): LivestreamItemAccessLevels {
        val response = apolloClient.query(LivestreamAccessQuery(channelId, id))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .execute()
        val livestream = response.data?.livestream ?: throw UnexpectedResponseException(response.toString())

        // Each id is looked up through the findSubscription extension. When an id matches no
        // subscription, its title is an empty string rather than an error.
        val subscriptionTitle = subscriptionsRepository.findSubscription(id = livestream.subscriptionID)?.title ?: ""
        val chatSubscriptionTitle = subscriptionsRepository.findSubscription(id = livestream.chatSubscriptionID)?.title ?: ""

        // hasAccess and hasChatAccess are passed by position, and the two titles by name.
        return LivestreamItemAccessLevels(
            livestream.hasAccess,
            livestream.hasChatAccess,
            subscriptionTitle = subscriptionTitle,
            chatSubscriptionTitle = chatSubscriptionTitle
        )
    }
}
