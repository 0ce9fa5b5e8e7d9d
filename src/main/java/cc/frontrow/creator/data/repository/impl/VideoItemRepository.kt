package cc.frontrow.creator.data.repository.impl

import cc.frontrow.creator.data.mapper.toColorModel
import cc.frontrow.creator.data.mapper.toContentType
import cc.frontrow.creator.data.mapper.toLink
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.type.VideoLayout
import cc.frontrow.creator.data.util.codec.MediaCodec
import cc.frontrow.creator.data.util.safeExecute
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.LivestreamItemAccessLevels
import graphql.ItemDynamicInfoQuery
import graphql.ItemForUpsellQuery
import graphql.LikeItemMutation
import app.graphql.operations.LockedContentDataQuery
import graphql.RecommendationsForItemQuery
import graphql.ShortsRecommendationsQuery
import graphql.UnlikeItemMutation
import app.graphql.operations.VideoAccessQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import subscriptions.findSubscription
import app.data.graphql.ApolloVideo

/**
 * Fetches item data for the channel through Apollo and combines it with subscription details and
 * feature flags.
 */
class VideoItemRepository(
  private val coroutineDispatcher: CoroutineDispatcher,
  private val apolloClient: ApolloClient,
  private val channelId: String,
  private val subscriptionsRepository: ChannelSubscriptionsRepositoryImpl,
  private val playbackPositionRepository: PlaybackPositionRepository,
  private val featureFlagsRepository: FeatureFlagsRepository,
  private val preferredCodec: MediaCodec,
) : LivestreamItemRepository {

  override suspend fun getRecommendationsForItem(
    accessToken: String,
    contentType: String,
    accessMethod: Int?,
  ) = withContext(coroutineDispatcher) {
    apolloClient.query(
      RecommendationsForItemQuery(accessToken, Optional.presentIfNotNull(accessMethod), contentType),
    ).execute().data
  }

  /**
   * Reads access from the network on every call so that a purchase made just before is reflected.
   * Subscription names fall back to empty strings when no subscription matches.
   */
  override suspend fun getItemAccessLevels(id: String): LivestreamItemAccessLevels {
    val query = VideoAccessQuery(
      channelId = channelId,
      videoID = id,
    )

    val response = apolloClient.query(query)
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()

    // A response without a video is treated as an error, and the response text is kept for
    // diagnosis.
    val video = response.data?.video
      ?: throw UnexpectedResponseException("$response")
    val subscription = subscriptionsRepository.findSubscription(video.subscriptionId)
    val videoSubscription = subscription?.toColorModel()
    val videoChatSubscription =
      subscriptionsRepository.findSubscription(video.chatSubscriptionId)?.toColorModel()

    return LivestreamItemAccessLevels(
      hasVideoAccess = video.hasAccess,
      hasVideoChatAccess = video.hasChatAccess,
      videoSubscriptionName = videoSubscription?.title.orEmpty(),
      videoChatSubscriptionName = videoChatSubscription?.title.orEmpty(),
    )
  }

  override suspend fun toggleLike(id: String, isLike: Boolean) {
    withContext(coroutineDispatcher) {
      if (isLike) {
        apolloClient.mutation(LikeItemMutation(id)).execute()
      } else {
        apolloClient.mutation(UnlikeItemMutation(id)).execute()
      }
    }
  }

  /**
   * Bypasses the cache because this info changes while the item is viewed.
   */
  override suspend fun getItemDynamicInfoById(id: String) = withContext(coroutineDispatcher) {
    apolloClient.query(ItemDynamicInfoQuery(id))
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()
      .data
  }

  /**
   * Reads the item from the playback-position repository, not from the network.
   */
  override suspend fun getItemById(id: String) = withContext(coroutineDispatcher) {
    playbackPositionRepository.findVideoById(id)
  }

  override suspend fun getItemByIdForUpsell(id: String) = withContext(coroutineDispatcher) {
    apolloClient.query(ItemForUpsellQuery(channelId, id)).execute().data
  }

  /**
   * Runs on the caller's context; safeExecute(false) is used here, unlike
   * loadProfilePhotoUploadUrl. Returns null when the content has no locked data.
   */
  suspend fun getLockedContentDataForItem(id: String, contentType: ContentType) =
    run {
      val query = LockedContentDataQuery(id, contentType.toContentType())
      val response = apolloClient.query(query)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .safeExecute(false)
      response.data?.apolloLockedContentData?.let { it.contentId.toLink() }
    }

  suspend fun getShortsRecommendationsForId(
    shortId: String,
    direction: Int,
    channelId: String,
  ) = withContext(coroutineDispatcher) {
    apolloClient.query(ShortsRecommendationsQuery(shortId, direction, channelId)).execute().data
  }

  /**
   * Vertical videos always show trickplay; other layouts show it only when the "trickplay" flag is
   * on.
   */
  fun shouldShowTrickplay(content: ApolloVideo): Boolean =
    featureFlagsRepository.getFlag("trickplay").value.invoke() as Boolean ||
      content.layout == VideoLayout.VERTICAL
}
