package cc.frontrow.creator.data.repository.impl

import app.contentinfo.ContentItemDynamicInfo
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.type.PlayableContentType
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.LivestreamItemAccessLevels
import app.graphql.operations.LikeV2Mutation
import app.graphql.operations.UnlikeMutation
import app.graphql.operations.VideoAccessQuery
import app.graphql.operations.VideoDynamicInfoQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptions.findSubscription

/**
 * Fetches item data for the channel through Apollo and combines it with subscription details and
 * feature flags.
 */
class VideoItemRepositoryImpl(
  private val coroutineDispatcher: CoroutineDispatcher,
  internal val apolloClient: ApolloClient,
  private val channelId: String,
  private val subscriptionsRepository: ChannelSubscriptionsRepository,
  private val playbackPositionRepository: PlaybackPositionRepository,
  private val featureFlagsRepository: FeatureFlagsRepositoryImpl,
  private val preferredCodec: MediaCodec,
) : LivestreamItemRepository {

  /**
   * Reads access from the network on every call so that a purchase made just before is reflected.
   * Subscription names fall back to empty strings when no subscription matches.
   */
  override suspend fun getItemAccessLevels(id: String): LivestreamItemAccessLevels {
    val query = VideoAccessQuery(
      channelID = channelId,
      videoID = id,
    )

    val response = apolloClient.query(query)
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()

    // A response without a video is treated as an error, and the response text is kept for
    // diagnosis.
    val video = response.data?.video
      ?: throw UnexpectedResponseException("$response")
    val videoSubscription = subscriptionsRepository.findSubscription(video.subscriptionId)
    val videoChatSubscription = subscriptionsRepository.findSubscription(video.chatSubscriptionId)

    return LivestreamItemAccessLevels(
      hasAccess = video.hasAccess,
      hasChatAccess = video.hasChatAccess,
      subscriptionTitle = videoSubscription?.title.orEmpty(),
      chatSubscriptionTitle = videoChatSubscription?.title.orEmpty(),
    )
  }

  override suspend fun toggleLike(itemId: String, isLiked: Boolean) {
    withContext(coroutineDispatcher) {
      if (isLiked) {
        apolloClient.mutation(LikeV2Mutation(itemId, PlayableContentType.VIDEO)).execute()
      } else {
        apolloClient.mutation(UnlikeMutation(itemId, PlayableContentType.VIDEO)).execute()
      }
    }
  }

  /**
   * Bypasses the cache because this info changes while the item is viewed.
   */
  override suspend fun getItemDynamicInfoById(itemId: String) = withContext(coroutineDispatcher) {
    val response = apolloClient.query(VideoDynamicInfoQuery(channelId, itemId))
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()
    val video = response.data?.video
      ?: throw UnexpectedResponseException("$response")
    ContentItemDynamicInfo(video.comments, video.likeCount, video.likedByMe)
  }
}
