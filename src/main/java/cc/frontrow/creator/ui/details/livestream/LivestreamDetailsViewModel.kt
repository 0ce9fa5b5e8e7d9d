package cc.frontrow.creator.ui.details.livestream

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import analytics.EventsTracker

import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.entities.State
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.details.common.DetailsViewState
import cc.frontrow.creator.ui.details.common.LivestreamSection
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager

import app.contentinfo.ContentItemDynamicInfo

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import liveplayback.LivestreamPlayerRequest

import livestream.Livestream

import logging.AppLogger

import mappers.AditemViewMapper
import mappers.ContentUpdateStateMapper
import mappers.PlayerItemMapper

import mediaplayer.MediaPlayerManager
import mediaplayer.startPlayer

import app.player.model.PlayerItem

import replay.LivestreamReplayRequest

import share.ShareItemManager

class LivestreamDetailsViewModel(
    contentId: String,
    contentPosition: Int?,
    ablyConnection: AblyMarker,
    channelRepository: ChannelRepository,
    eventsTracker: EventsTracker,
    userProfileRepository: UserProfileRepositoryImpl,
    itemRepository: LivestreamItemRepository,
    mapper: PlayerItemMapper,
    languageRepository: LanguageRepository,
    savedStateHandle: SavedStateHandle,
    contentDownloadManager: DownloadMenu,
    contentUpdateStateMapper: ContentUpdateStateMapper,
    aditemViewMapper: AditemViewMapper,
    private val activeViewerRepository: ActiveViewerRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    playbackPositionRepository: PlaybackPositionRepository,
    mediaPlayerManager: MediaPlayerManager,
    billingRepository: GooglePlayBillingRepository,
    shareItemManager: ShareItemManager,
    likeContentItemManager: LikeMenu,
    commentsManager: CommentsManager,
    sourceUrl: String?,
    channelId: String?,
    spriteSheetCachingManager: SpriteSheetCacheManager,
    extensionsRepository: ExtensionsRepository,
    webViewStore: ExtensionWebController,
) :
    AbstractDetailsViewModel<Livestream>(
        contentId,
        contentPosition,
        ContentType.LIVESTREAM,
        channelId,
        userProfileRepository,
        eventsTracker,
        channelRepository,
        itemRepository,
        mapper,
        languageRepository,
        ablyConnection,
        contentDownloadManager,
        contentUpdateStateMapper,
        savedStateHandle,
        activeViewerRepository,
        playbackPositionRepository,
        billingRepository,
        aditemViewMapper,
        featureFlagsRepository,
        mediaPlayerManager,
        shareItemManager,
        likeContentItemManager,
        commentsManager,
        spriteSheetCachingManager,
        extensionsRepository,
        webViewStore,
    ) {
    // Starts as UNKNOWN until onContentUpdated or a socket state message sets it. Until then, chat
    // counts as enabled and the action button does nothing.
    private var livestreamState = LivestreamState.UNKNOWN
    private val viewerCountState = MutableStateFlow(0)
    val viewerCount = viewerCountState.asStateFlow()

    // The subscriptions are started first, then the one-off loads.
    // loadLivestreamPlayerState(false) is called last, after the content subscription is in place.
    init {
        subscribeToCommentUpdates(viewModelScope)
        subscribeToInteractionResult()
        subscribeToContent()
        fetchBanner()
        loadChannelById()
        fetchComments()
        loadVmapIfExists(sourceUrl)
        loadLivestreamPlayerState(false)
    }

    override fun mapToState(contentItem: Livestream): PlayerItem =
        mapper.toLivestreamItem(
            contentItem,
            livestreamState,
            viewerCountState.value,
            mediaPlayerManager.playbackTime,
        )

    // Likes and views are reset to zero so that counts from a previous load are not shown before
    // fresh dynamic info arrives. A null item stays null.
    override fun clearTransientState() {
        contentItemState.update {
            it?.copy(likeCount = 0, likedByMe = false, views = 0)
        }
    }

    override fun onContentUpdated() {
        val livestream = contentItemFlow.value ?: return
        // A null active viewer count from the backend shows as 0.
        viewerCountState.value = livestream.activeViewerCount ?: 0
        this.livestreamState = livestream.state
        if (livestreamState == LivestreamState.ENDED) {
            disableOrientation()
        }
        // Viewer presence is observed only for UPCOMING or LIVE streams. Each call launches a new
        // collector in viewModelScope, so repeated content updates in those states add further
        // collectors until the scope ends.
        if (livestream.state == LivestreamState.UPCOMING || livestream.state == LivestreamState.LIVE) {
            subscribeToSolsaVex()
        }
    }

    private fun subscribeToSolsaVex() {
        viewModelScope.launch {
            activeViewerRepository.observeViewerPresence(contentId)
                .collect {
                    viewerPresence(it)
                }
        }
    }

    private suspend fun viewerPresence(newViewerCount: Int) {
        // Skipping equal counts avoids a copy and re-emission of the content item for presence
        // updates that change nothing.
        if (viewerCountState.value != newViewerCount) { // update count only if it is different
            viewerCountState.value = newViewerCount
            contentItemState.update { it?.copy(activeViewerCount = newViewerCount) }
        }
    }

    override suspend fun onSocketMessageReceived(message: AblyMessage) {
        // Any exception while handling a socket message, including from the superclass handler, is
        // logged and swallowed, so one bad message does not cancel the collecting coroutine.
        try {
            val data = message.data
            when (data) {
                is AblyMessageData.AblyLivestreamState -> updateLivestreamState(data)
                else -> super.onSocketMessageReceived(message)
            }
        } catch (e: Exception) {
            AppLogger.e("error handling ably message ${e.printStackTrace()}")
        }
    }

    override fun createDetailsViewState(): DetailsViewState? {
        return LivestreamSection(
            viewModel = this,
            livestreamState = livestreamState,
            activeViewerCountFlow = viewerCount,
        )
    }

    // Only LIVE starts the live player and only ENDED starts a replay resumed at the saved
    // playback position. All other states, and a not-yet-loaded item, do nothing.
    override fun onActionClicked() {
        val livestream = contentItemFlow.value ?: return
        when (livestreamState) {
            LivestreamState.LIVE -> startPlayer(
                playerRequest = LivestreamPlayerRequest(
                    contentId,
                    livestream.title, livestream.description, livestream.thumbnail, livestream.vmapUrl,
                ),
            )

            LivestreamState.ENDED -> startPlayer(
                startPositionMs = getPlaybackPosition(),
                playerRequest = LivestreamReplayRequest(
                    contentId,
                    livestream.title, livestream.description, livestream.thumbnail, livestream.vmapUrl,
                ),
            )

            else -> return
        }
    }

    // Chat stays enabled for every state except ENDED, including EXPIRED and CANCELED.
    override fun isChatEnabled(): Boolean {
        return livestreamState != LivestreamState.ENDED
    }

    override fun updateItemInfo(info: ContentItemDynamicInfo) {
        contentItemState.update {
            it?.copy(
                likedByMe = info.likedByMe,
                likeCount = info.likesCount,
                views = info.commentsCount,
            )
        }
    }

    private suspend fun updateLivestreamState(state: AblyMessageData.AblyLivestreamState) {
        AppLogger.d("ably message state livestream", target = state.state)
        val livestream = contentItemFlow.value ?: return
        // Every State value maps to the LivestreamState of the same name. The when is exhaustive,
        // so a new State constant fails compilation until it is mapped here.
        livestreamState = when (state.state) {
            State.LIVE -> LivestreamState.LIVE
            State.UPCOMING -> LivestreamState.UPCOMING
            State.EXPIRED -> LivestreamState.EXPIRED
            State.DELAYED -> LivestreamState.DELAYED
            State.CANCELED -> LivestreamState.CANCELED
            State.ENDED -> LivestreamState.ENDED
        }
        // The section is re-posted before any player request, so the details screen reflects the
        // new state even while the ENDED branch below is still suspended in its delay.
        postDetailsViewState { createDetailsViewState() }
        when (state.state) {
            State.ENDED -> {
                // The replay request is posted 5000 ms after the ENDED message, not at once.
                // Because this function suspends, the player item update at the end of this
                // function also waits those 5 seconds.
                delay(5000)
                post<LivestreamReplayRequest>(
                    LivestreamReplayRequest(
                        contentId,
                        livestream.title, livestream.description, livestream.thumbnail, livestream.vmapUrl,
                    ),
                )
                disableOrientation()
            }

            State.LIVE -> post<LivestreamPlayerRequest>(
                LivestreamPlayerRequest(
                    contentId,
                    livestream.title, livestream.description, livestream.thumbnail, livestream.vmapUrl,
                ),
            )

            else -> {}
        }
        // The player item is rebuilt from the item captured at entry, with the mapped state. Any
        // change to contentItemFlow during the ENDED delay is not picked up here.
        updatePlayerItem(
            mapper.toLivestreamItem(livestream, livestreamState, viewerCountState.value, mediaPlayerManager.playbackTime),
        )
    }
}
