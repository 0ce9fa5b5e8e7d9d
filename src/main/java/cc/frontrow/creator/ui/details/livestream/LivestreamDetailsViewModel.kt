/*
 * Drives the livestream details screen on top of the shared details base class. Once the item
 * loads as a Livestream, it seeds the broadcast state from it and starts playback if the stream is
 * live and the viewer has access. After that, socket messages keep the state and viewer count
 * current: state and presence data are handled here, and all other messages go to the base class.
 * The viewer count also comes from a repository flow subscribed in init, and both sources pass
 * through viewerPresence. The current state decides whether chat is open, and the calendar
 * reminder uses the loaded item's start time.
 */
package cc.frontrow.creator.ui.details.livestream

import android.content.Context
import android.widget.Toast
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.entities.State
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.livestream.LivestreamState as LoadedLivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepositoryImpl
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.AbstractDetailsViewModel
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.utils.CalendarReminderUtil
import kotlin.time.Duration.Companion.hours

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import logging.AppLogger

import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.player2.Player

import share.ShareItemManager

/**
 * Every argument is passed unchanged to AbstractDetailsViewModel, with ContentType.LIVESTREAM
 * fixed. This class reads them back only through the base class's members.
 */
class LivestreamDetailsViewModel(
    contentId: String,
    castIndex: Int?,
    ablyMarker: AblyMarker,
    channelRepository: ChannelRepository,
    eventsTracker: EventsTracker,
    userProfileRepository: UserProfileRepositoryImpl,
    livestreamItemRepository: LivestreamItemRepository,
    languageRepository: LanguageRepository,
    savedStateHandle: SavedStateHandle,
    downloadMenu: DownloadMenu,
    contextHolderWrapper: ContextHolderWrapper,
    contextHolder: ContextHolder,
    activeViewerRepository: ActiveViewerRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    playbackPositionRepository: PlaybackPositionRepository,
    player: Player,
    shareItemManager: ShareItemManager,
    likeMenu: LikeMenu,
    commentsManager: CommentsManager,
    ssoUserId: String?,
    ssoLanguage: String?,
    spriteSheetCacheManager: SpriteSheetCacheManager,
    extensionsRepository: ExtensionsRepository,
    extensionWebController: ExtensionWebController,
) :
    AbstractDetailsViewModel(
        contentId,
        castIndex,
        ContentType.LIVESTREAM,
        userProfileRepository,
        eventsTracker,
        channelRepository,
        livestreamItemRepository,
        languageRepository,
        ablyMarker,
        downloadMenu,
        contextHolderWrapper,
        contextHolder,
        savedStateHandle,
        activeViewerRepository,
        playbackPositionRepository,
        featureFlagsRepository,
        player,
        shareItemManager,
        likeMenu,
        commentsManager,
        ssoUserId,
        ssoLanguage,
        spriteSheetCacheManager,
        extensionsRepository,
        extensionWebController,
    ) {
    // Starts as UNKNOWN until a socket state message sets it. Until then, chat counts as enabled.
    private val livestreamStateFlow = MutableStateFlow(LivestreamState.UNKNOWN)
    // Read-only view for the UI; only this class writes livestreamStateFlow.
    val livestreamState = livestreamStateFlow.asStateFlow()
    // Latest active-viewer count from either the repository flow or presence messages; it stays 0
    // until the first value arrives.
    private val viewerCountState = MutableStateFlow(0)
    val viewerCount = viewerCountState.asStateFlow()

    // The subscriptions are started first, then the one-off loads; the profile observer's first
    // value loads the content.
    init {
        // Collects in viewModelScope, so the count is live from creation until the ViewModel is
        // cleared.
        subscribeToViewerCount()
        observeProfileUpdate()
    }

    // itemRepository must be a LivestreamItemRepositoryImpl at run time, because the cast throws
    // ClassCastException for any other LivestreamItemRepository.
    override suspend fun fetchContent(): Livestream =
        (itemRepository as LivestreamItemRepositoryImpl).getLivestreamById(contentId)

    // The viewer counts as watching once the item is loaded; a failure to register only loses
    // this viewer from the count. The loaded state stands until a socket state message changes it,
    // and a live stream the viewer may watch is played.
    override fun onItemLoaded() {
        // Reads the state the base class has just set. If it is not Success, or its content is not
        // a Livestream, the state and playback are left alone, but registration below still runs.
        // The state is mapped by enum name between the two LivestreamState types, so valueOf
        // throws IllegalArgumentException for a name the media enum lacks.
        val info = (uiStateFlow.value as? ScreenState.Success)?.value
        (info?.content as? Livestream)?.let { livestream ->
            livestreamStateFlow.value = LivestreamState.valueOf(livestream.state.name)
            // Plays only when the state is LIVE, access is granted and a url is present; a null
            // url skips playback without any log.
            if (livestream.state == LoadedLivestreamState.LIVE && info.accessLevels.hasAccess) livestream.url?.let { startPlayer(it) }
        }
        // Launched on its own, so the state update above does not wait for registration.
        // runCatching turns any failure into a debug log.
        viewModelScope.launch {
            runCatching { activeViewerRepository.registerAsLivestreamActiveViewer(contentId) }
                .onFailure { AppLogger.d(it, "Failed to register as active viewer") }
        }
    }

    // Each emitted count takes the same path as a presence message, so the two sources share the
    // dedupe.
    private fun subscribeToViewerCount() {
        viewModelScope.launch {
            activeViewerRepository.livestreamActiveViewerCount(contentId)
                .collect {
                    viewerPresence(it)
                }
        }
    }

    // Whichever source reports last wins: repository 4, then presence 6, leaves 6; a second 6
    // changes nothing.
    private fun viewerPresence(newViewerCount: Int) {
        // Skipping equal counts avoids a re-emission for presence updates that change nothing.
        if (viewerCountState.value != newViewerCount) { // update count only if it is different
            viewerCountState.value = newViewerCount
        }
    }

    // Any Exception, including one from the base class handler, is logged here rather than thrown
    // to the caller.
    override suspend fun onSocketMessageReceived(message: AblyMessage) {
        try {
            val data = message.data
            // A presence message with a null activeViewerCount is ignored.
            when (data) {
                is AblyMessageData.AblyLivestreamState -> updateLivestreamState(data)
                is AblyMessageData.LivestreamPresenceData -> data.activeViewerCount?.let { viewerPresence(it) }
                else -> super.onSocketMessageReceived(message)
            }
        } catch (e: Exception) {
            AppLogger.e(e, "error handling ably message")
        }
    }

    /**
     * Opens the calendar's insert screen for the livestream, from its start (publishedAt) for an hour. Without a start
     * time there is nothing to book: the failure is logged and shown instead.
     */
    fun scheduleCalendarReminder(context: Context) {
        val livestream = (uiStateFlow.value as? ScreenState.Success)?.value?.content as? Livestream
        val startTime = livestream?.publishedAt
        if (livestream != null && startTime != null) {
            // The reminder spans exactly one hour, so a 18:00 start ends at 19:00. contentId,
            // channelId and the selected language code are passed along with it.
            CalendarReminderUtil().scheduleCalendarReminder(
                context, livestream.title.orEmpty(), livestream.description.orEmpty(), startTime, startTime.plus(1.hours),
                contentId, channelId, languageRepository.getSelectedLanguageCode(),
            )
        } else {
            AppLogger.e(IllegalStateException("Could not schedule livestream calendar reminder because livestream has no publishedAt time"))
            Toast.makeText(context, "Unable to launch calendar.", Toast.LENGTH_SHORT).show()
        }
    }

    // True for every state except ENDED, including UNKNOWN, EXPIRED and CANCELED. It reads the
    // state at call time, so callers must ask again after a state change.
    fun isChatEnabled(): Boolean {
        return livestreamState.value != LivestreamState.ENDED
    }

    // The when lists all six State values with no else, so adding a State value requires a branch
    // here before this compiles.
    private fun updateLivestreamState(state: AblyMessageData.AblyLivestreamState) {
        AppLogger.d("ably message state livestream %s", state.state)
        livestreamStateFlow.value = when (state.state) {
            State.LIVE -> LivestreamState.LIVE
            State.UPCOMING -> LivestreamState.UPCOMING
            State.EXPIRED -> LivestreamState.EXPIRED
            State.DELAYED -> LivestreamState.DELAYED
            State.CANCELED -> LivestreamState.CANCELED
            State.ENDED -> LivestreamState.ENDED
        }
        // Only a LIVE stream is played, and only when the viewer may watch it.
        val info = (uiStateFlow.value as? ScreenState.Success)?.value
        // Uses the url carried in the message, not the loaded item's. With no Success state yet, a
        // LIVE message sets the state but does not start playback.
        if (state.state == State.LIVE && info?.accessLevels?.hasAccess == true) {
            startPlayer(state.url)
        }
    }
}
