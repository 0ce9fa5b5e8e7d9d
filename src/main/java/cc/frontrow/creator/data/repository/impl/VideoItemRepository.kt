package cc.frontrow.creator.data.repository.impl

import app.contentinfo.ContentItemDynamicInfo
import app.contentinfo.LockedContentData
import app.graphql.operations.LockedContentDataQuery
import cc.frontrow.creator.data.ProductsQuery
import cc.frontrow.creator.data.RecommendedShortsQuery
import cc.frontrow.creator.data.RecommendedVideosQuery
import cc.frontrow.creator.data.VideoQuery
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.mapper.toTier
import cc.frontrow.creator.data.mapper.toProduct
import cc.frontrow.creator.data.mapper.toVideo
import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.util.toUri
import cc.frontrow.creator.data.model.exception.UnexpectedResponseException
import cc.frontrow.creator.data.repository.ChannelSubscriptionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.type.PlayableContentType
import cc.frontrow.creator.data.util.codec.MediaCodec
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.contentinfo.LivestreamItemAccessLevels
import app.graphql.operations.LikeV2Mutation
import app.graphql.operations.UnlikeMutation
import app.graphql.operations.VideoAccessQuery
import app.graphql.operations.VideoDynamicInfoQuery
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import paging.CursorItem
import subscriptions.findSubscription

/**
 * Fetches item data for the channel through Apollo and combines it with subscription details and
 * feature flags.
 */
class VideoItemRepositoryImpl(
  private val coroutineDispatcher: CoroutineDispatcher,
  internal val apolloClient: ApolloClient,
  val channelId: String,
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
   * The video [id] with its title, description and stream url, read from the network like its access, and the
   * channel's products (those the viewer may see) as its featured merch.
   */
  suspend fun getVideoById(id: String): Video = withContext(coroutineDispatcher) {
    val response = apolloClient.query(VideoQuery(channelId, id))
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()
    val products = apolloClient.query(ProductsQuery(channelId)).execute()
      .data?.products?.edges.orEmpty().mapNotNull { it.node?.basicProduct?.toProduct() }
    response.data?.video?.basicVideo?.toVideo(featuredMerch = products) ?: throw UnexpectedResponseException("$response")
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

  /**
   * The videos recommended around the video [itemId]: those after it, then those before it, each with the
   * membership it is for. The first is the video's up next.
   */
  suspend fun getRecommendationsForItem(itemId: String): List<Video> = withContext(coroutineDispatcher) {
    val response = apolloClient.query(RecommendedVideosQuery(channelId, itemId, RECOMMENDATIONS_RANGE))
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()
    val data = response.data ?: throw UnexpectedResponseException("$response")
    (data.recommendedVideos.right.map { it.basicVideo } + data.recommendedVideos.left.map { it.basicVideo })
      .map { it.toVideo(subscriptionsRepository.findSubscription(it.subscriptionID)?.toTier()) }
  }

  /**
   * One page of the shorts feed from the short [id]: the short itself first when [includeItem],
   * then up to [limit] vertical videos recommended after it (within the container [containerId]
   * when one is given). Each item's cursor is its id; the page's cursor is the last
   * recommendation's id, from which the next page goes on, or null when nothing follows.
   */
  suspend fun getShortsRecommendationsForId(
    id: String,
    limit: Int,
    containerId: String?,
    includeItem: Boolean,
  ): PaginatedResult<CursorItem> = withContext(coroutineDispatcher) {
    val response = apolloClient.query(
      RecommendedShortsQuery(
        channelID = channelId,
        videoID = id,
        range = limit,
        containerID = Optional.presentIfNotNull(containerId),
      )
    )
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .execute()
    val data = response.data
      ?: throw UnexpectedResponseException("$response")
    val right = data.recommendedVideos.right.map { it.basicVideo }
    val videos = if (includeItem) listOf(data.video.basicVideo) + right else right
    PaginatedResult(
      cursor = right.lastOrNull()?.id,
      result = videos.map { video ->
        CursorItem(video.id, video.toVideo(subscriptionsRepository.findSubscription(video.subscriptionID)?.toTier()))
      },
    )
  }

  /**
   * The upsell shown over the item when the viewer has no access to it, or null when there is none.
   */
  suspend fun getLockedContentDataForItem(videoId: String, videoType: ContentType): LockedContentData? =
    withContext(coroutineDispatcher) {
      val response = apolloClient.query(
        LockedContentDataQuery(videoId, cc.frontrow.creator.data.type.ContentType.safeValueOf(videoType.rawValue))
      )
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .execute()
      response.data?.getUpsellForContent2?.apolloLockedContentData?.let {
        LockedContentData(it.title, it.subtitle, it.buttonTitle, toUri(it.buttonURL))
      }
    }
}

/** How many videos on each side of a video its recommendations name. */
private const val RECOMMENDATIONS_RANGE = 5
