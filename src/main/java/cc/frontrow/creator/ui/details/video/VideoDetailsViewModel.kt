package cc.frontrow.creator.ui.details.video

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.details.common.CommentsHolder
import cc.frontrow.creator.ui.details.common.CommentsSection
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import analytics.EventsTracker
import app.video.ContentInfo2
import app.contentinfo.ContentItemDynamicInfo
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.mapper.LiveMappersKt
import app.player.model.PlayerItem
import app.page.ExtensionParams
import app.player2.Player
import player.shareItem
import share.ShareContentItem
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import sharing.ShareItemManager

/**
 * Video-specific details screen; fixes the content type to VIDEO and hands every dependency to the
 * shared base, adding sprite-sheet preloading and video mapping on top.
 */
class VideoDetailsViewModel(
    contentId: String,
    index: Int?,
    itemRepository: VideoItemRepositoryImpl,
    playbackPositionRepository: PlaybackPositionRepository,
    ablyConnection: AblyMarker,
    channelRepository: ChannelRepository,
    eventsTracker: EventsTracker,
    userProfileRepository: UserProfileRepositoryImpl,
    languageRepository: LanguageRepository,
    mapper: LiveMappersKt,
    savedStateHandle: SavedStateHandle,
    contentDownloadManager: DownloadMenu,
    contentUpdateStateMapper: ContextHolderWrapper,
    adItemViewMapper: ContextHolder,
    activeViewerRepository: ActiveViewerRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    mediaPlayerManager: Player,
    billingRepository: GooglePlayBillingRepository,
    shareItemManager: ShareItemManager,
    likeContentItemManager: LikeMenu,
    commentsManager: CommentsManager,
    sourceUrl: String?,
    channelId: String?,
    spriteSheetCachingManager: SpriteSheetCacheManager,
    extensionsRepository: ExtensionsRepository,
    webViewStore: ExtensionWebController,
) : AbstractDetailsViewModel(
    contentId = contentId,
    index = index,
    contentType = ContentType.VIDEO,
    channelId = channelId,
    userProfileRepository = userProfileRepository,
    eventsTracker = eventsTracker,
    channelRepository = channelRepository,
    itemRepository = itemRepository,
    mapper = mapper,
    languageRepository = languageRepository,
    ablyMarker = ablyConnection,
    contentDownloadManager = contentDownloadManager,
    contentUpdateStateMapper = contentUpdateStateMapper,
    savedStateHandle = savedStateHandle,
    activeViewerRepository = activeViewerRepository,
    playbackPositionRepository = playbackPositionRepository,
    billingRepository = billingRepository,
    adItemViewMapper = adItemViewMapper,
    featureFlagsRepository = featureFlagsRepository,
    mediaPlayerManager = mediaPlayerManager,
    shareItemManager = shareItemManager,
    likeMenu = likeContentItemManager,
    commentsMenu = commentsManager,
    spriteSheetCachingManager = spriteSheetCachingManager,
    extensionsRepository = extensionsRepository,
    webController = webViewStore
) {

    // Startup steps run in this order once per view model; loadContent(false) comes last so the
    // player, viewers, realtime channels and source are wired before content arrives.
    init {
        initMainPlayer(viewModelScope)
        initViewers()
        initLiveEventAbly()
        initSessionTracker()
        initVideoAbly()
        initDetails()
        initRecommendations()
        initSource(sourceUrl)
        loadContent(false)

        // Preload the sprite sheet of the current item whenever it changes
        viewModelScope.launch {
            // collectLatest cancels a cache call still running for the previous item when a new
            // one arrives, so only the current item's sprite sheet finishes loading; a null item
            // passes null trickplay.
            contentItemState.collectLatest { v ->
                spriteCachingManager.cache(v?.trickplay)
            }
        }
    }

    override fun resetState() {
        // Only the pending update state is cleared; the rest of the item is kept, and a null item
        // stays null.
        contentItemState.update { it?.update(updateState = null) }
    }

    override fun mapContentItem(contentItem: ContentInfo2): PlayerItem {
        // The cast throws ClassCastException if the item is not also an ExtensionParams, so video
        // details only accept items that implement it.
        contentItem as ExtensionParams
        return mapper.toVideoItem(contentItem)
    }

    // The same view model is passed as both arguments to CommentsSection.
    override fun createActionHandler(): CommentsHolder = CommentsSection(this, this)

    override fun launchShare() {
        // Sharing does nothing until a content item has loaded.
        val contentItem = contentItemFlow.value ?: return
        // The current playback position goes with the share so the link can point to where the
        // viewer is.
        shareItem(currentPlaybackPosition(), content = ShareContentItem(
            id = contentItem.id,
            url = contentItem.url,
            thumbnail = contentItem.thumbnailUrl,
            title = contentItem.title,
            description = contentItem.description,
        ))
    }

    override fun updatePlaybackInfo(info: ContentItemDynamicInfo) {
        // Likes and comment counts are replaced from the dynamic info; when no item is loaded yet
        // the update is dropped rather than buffered.
        contentItemState.update {
            it?.update(
                likeCount = info.likesCount,
                hasUserLiked = info.likedByMe,
                commentCount = info.commentsCount,
            )
        }
    }
}
