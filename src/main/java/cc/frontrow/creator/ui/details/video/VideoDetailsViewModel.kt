/*
 * Specializes the shared details screen for videos: the constructor passes every dependency to
 * AbstractDetailsViewModel with the content type fixed to VIDEO, and the overrides supply the
 * video-specific steps. fetchContent and fetchRecommendations both downcast itemRepository to
 * VideoItemRepositoryImpl, which holds because the constructor passes that type in.
 * Recommendations are mapped one-to-one into PlayerScreenContent.Recommendation, with
 * isContentLocked as the inverse of hasAccess, and a missing tier title, title, description or
 * thumbnail becoming an empty string. Once an item is in the screen state, onItemLoaded reads it
 * back from uiState and hands its URL to the player.
 */
package cc.frontrow.creator.ui.details.video

import androidx.lifecycle.SavedStateHandle
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.player2.Player
import share.ShareItemManager

/**
 * Video-specific details screen; fixes the content type to VIDEO and hands every dependency to the
 * shared base, adding playback-position recording on top.
 */
class VideoDetailsViewModel(
    contentId: String,
    castIndex: Int?,
    videoItemRepository: VideoItemRepositoryImpl,
    playbackPositionRepository: PlaybackPositionRepository,
    ablyMarker: AblyMarker,
    channelRepository: ChannelRepository,
    eventsTracker: EventsTracker,
    userProfileRepository: UserProfileRepositoryImpl,
    languageRepository: LanguageRepository,
    savedStateHandle: SavedStateHandle,
    downloadMenu: DownloadMenu,
    contextHolderWrapper: ContextHolderWrapper,
    contextHolder: ContextHolder,
    activeViewerRepository: ActiveViewerRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    player: Player,
    shareItemManager: ShareItemManager,
    likeMenu: LikeMenu,
    commentsManager: CommentsManager,
    ssoUserId: String?,
    ssoLanguage: String?,
    spriteSheetCacheManager: SpriteSheetCacheManager,
    extensionsRepository: ExtensionsRepository,
    extensionWebController: ExtensionWebController,
) : AbstractDetailsViewModel(
    contentId = contentId,
    castIndex = castIndex,
    contentType = ContentType.VIDEO,
    userProfileRepository = userProfileRepository,
    eventsTracker = eventsTracker,
    channelRepository = channelRepository,
    itemRepository = videoItemRepository,
    languageRepository = languageRepository,
    ablyMarker = ablyMarker,
    downloadMenu = downloadMenu,
    contextHolderWrapper = contextHolderWrapper,
    contextHolder = contextHolder,
    savedStateHandle = savedStateHandle,
    activeViewerRepository = activeViewerRepository,
    playbackPositionRepository = playbackPositionRepository,
    featureFlagsRepository = featureFlagsRepository,
    player = player,
    shareItemManager = shareItemManager,
    likeMenu = likeMenu,
    commentsManager = commentsManager,
    ssoUserId = ssoUserId,
    ssoLanguage = ssoLanguage,
    spriteSheetCacheManager = spriteSheetCacheManager,
    extensionsRepository = extensionsRepository,
    extensionWebController = extensionWebController,
) {

    // Startup steps run in this order once per view model; the profile observer comes last, and
    // its first value loads the content.
    init {
        // Casting is set up where the device has Play services, so the player follows a cast session.
        player.getMediaSource().setupCasting()
        // Recording starts before the profile observer below, so it is already running when that
        // observer's first value triggers the content load.
        startRecordingPlaybackPosition()
        // This call must stay after the casting and recording setup, because its first emission
        // begins loading content that depends on both.
        observeProfileUpdate()
    }

    // Fetches the video by the screen's contentId, and any exception from the repository
    // propagates to the caller. The cast throws ClassCastException if itemRepository is ever
    // something other than a VideoItemRepositoryImpl.
    override suspend fun fetchContent(): Video = (itemRepository as VideoItemRepositoryImpl).getVideoById(contentId)

    // The channel's videos around this one, as the up next shows them.
    override suspend fun fetchRecommendations() =
        (itemRepository as VideoItemRepositoryImpl).getRecommendationsForItem(contentId).map { video ->
            PlayerScreenContent.Recommendation(
                duration = video.duration,
                isContentLocked = !video.hasAccess,
                requiredSubscriptionName = video.subscriptionTier?.title.orEmpty(),
                playerId = video.id,
                playerType = video.contentType,
                title = video.title.orEmpty(),
                description = video.description.orEmpty(),
                thumbnailUrl = video.thumbnailUrl.orEmpty(),
            )
        }

    // A video the viewer may watch is loaded into the player; locked ones are stopped by the base.
    override fun onItemLoaded() {
        // Each safe cast falls through to return, so the call does nothing while uiState is
        // anything but ScreenState.Success or while its content is not a Video. It is therefore
        // harmless if invoked before data arrives.
        val video = (uiState.value as? ScreenState.Success)?.value?.content as? Video ?: return
        // Both conditions must hold: a video with hasAccess true but a null url starts nothing.
        // startPlayer is never reached for a video without access, even if that video carries a
        // url.
        if (video.hasAccess) video.url?.let { startPlayer(it) }
    }
}
