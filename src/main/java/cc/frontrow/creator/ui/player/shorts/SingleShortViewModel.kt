/*
 * Drives one short's page. On creation it binds the player to this model's scope, prepares it,
 * starts the like listener and loads the short's dynamic info and access. fetchShort seeds the
 * comments and like counters, then either loads the stream or stops the player and fetches the
 * upsell, and uiState ends as Success or Error. Whether the stream plays is kept in active, which
 * setActive sets and startPlayer reads, so loading and activation may happen in either order.
 */
package cc.frontrow.creator.ui.player.shorts

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import app.contentinfo.LockedContentData
import app.mapper.LiveMappers
import app.player.model.LikeState
import app.player2.Player
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.DetailsInfo
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import content.MediaContentItem
import item.ShareableItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.AppLogger
import mediaitem.MediaItemFactory
import share.ShareItemManager

/**
 * One page of the shorts feed: the short [params] as the feed loaded it, its access, counters and
 * upsell, its playback on [player], likes, comments and sharing. [pageId] is the page the feed was
 * opened from.
 */
class SingleShortViewModel(
    val player: Player,
    val params: Video,
    val mappers: LiveMappers,
    val shareItemManager: ShareItemManager,
    val likeMenu: LikeMenu,
    val commentsManager: CommentsManager,
    val eventsTracker: EventsTracker,
    val videoItemRepository: VideoItemRepositoryImpl,
    val spriteSheetCacheManager: SpriteSheetCacheManager,
    val userProfileRepository: UserProfileRepositoryImpl,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    val pageId: String,
) : ViewModel() {

    /** The short shown on this page. */
    val contentItem: Video get() = params

    private val _uiState = MutableStateFlow<ScreenState<DetailsInfo>>(ScreenState.IsLoading)
    val uiState: StateFlow<ScreenState<DetailsInfo>> = _uiState.asStateFlow()

    /** The upsell shown over the short while the viewer has no access to it. */
    val lockedContentData = MutableStateFlow<LockedContentData?>(null)

    /** Likes as the like menu shows them, with a pending like applied. */
    @Suppress("UNCHECKED_CAST")
    val likeState = likeMenu.getLikeState() as StateFlow<LikeState>

    /**
     * Collected eagerly with false as the start value; any flag value other than true counts as
     * false.
     */
    val inAppPurchasesEnabled: StateFlow<Boolean> =
        featureFlagsRepository.observeVariation("in-app-purchases")
            .map { it == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Currently expanded section (description, comments or merch). */
    val sectionState = MutableStateFlow(ExpandableSection.Type.NONE)

    private var loadJob: Job? = null

    /**
     * prepare runs before the first load is launched, so the stream is always set on a prepared
     * player.
     */
    init {
        // The player's callbacks run in this view model's scope.
        player.addCallback(viewModelScope)
        player.prepare()
        listenForLikeUpdates()
        loadScreenData()
        // A change of the viewer's membership reloads the short, so access follows it.
        viewModelScope.launch {
            // drop(1) skips the tier present when the model is created, since the first load
            // already covers it. distinctUntilChanged ignores profile updates that keep the same
            // tier. For example, the tiers null, null, gold trigger a single reload, on gold.
            userProfileRepository.userProfile.map { it?.subscriptionTier }
                .distinctUntilChanged()
                .drop(1)
                .collect { loadScreenData() }
        }
    }

    /** Sends the likes the viewer taps, debounced by the like menu, for as long as the page lives. */
    private fun listenForLikeUpdates() {
        // Launched in viewModelScope, so the listener stops when the model is cleared.
        viewModelScope.launch(block = SingleShortViewModelListenForLikeUpdatesClosure(this))
    }

    /** Loads the short's counters and access; a short the viewer may watch starts playing. */
    fun loadScreenData() {
        // Cancelling the previous load means a fetch overtaken by a membership change never writes
        // its stale result.
        loadJob?.cancel()
        loadJob = viewModelScope.launch { fetchShort() }
    }

    private suspend fun fetchShort() {
        val contentId = contentItem.id
        // Both requests must succeed. If either throws, the counters and player stay as they were,
        // a load-failed event is tracked and uiState becomes Error.
        val info = try {
            DetailsInfo(
                videoItemRepository.getItemDynamicInfoById(contentId),
                videoItemRepository.getItemAccessLevels(contentId),
            )
        } catch (e: Exception) {
            AppLogger.error(e, "error fetching short")
            eventsTracker.trackCustomEvent(
                "Content Page Load Failed",
                mapOf("failure_reason" to e.message, "content_type" to ContentType.SHORT.rawValue),
            )
            _uiState.value = ScreenState.Error("error retrieving data", e)
            return
        }
        // Counters are seeded before access is decided, so a locked short still shows its likes
        // and comment count.
        commentsManager.setCount(info.dynamicInfo.commentsCount)
        likeMenu.setLiked(info.dynamicInfo.likesCount, info.dynamicInfo.likedByMe)

        val url = contentItem.url
        // Playing needs both access and a URL; a short without a URL is handled like a locked one.
        if (info.accessLevels.hasAccess && url != null) {
            lockedContentData.value = null
            startPlayer(url)
        } else {
            // A locked short shows its upsell instead of playing.
            player.stop()
            // A failed upsell request is only logged, and lockedContentData then stays null.
            lockedContentData.value = runCatching {
                videoItemRepository.getLockedContentDataForItem(contentId, ContentType.SHORT)
            }.onFailure { AppLogger.error(it) }.getOrNull()
        }
        _uiState.value = ScreenState.Success(info)
    }

    /** Loads the short's stream into the player, which plays it once ready if the short is on screen. */
    private fun startPlayer(url: String) {
        player.setOnReadyCallback { MediaContentItem(url, contentItem.id, ContentType.SHORT) }
        player.seekTo(null, false, MediaItemFactory { MediaItem.fromUri(it) }, 1)
        // Reads active, so a stream loaded for an off-screen page waits until setActive(true).
        player.setPlayWhenReady(active)
    }

    /** Whether this short is the one on screen. */
    private var active = false

    /** The pager plays only the short on screen. */
    fun setActive(active: Boolean) {
        this.active = active
        player.setPlayWhenReady(active)
    }

    fun pausePlayback() {
        // Clears play-when-ready but leaves active as it is, so a later reload of this on-screen
        // short starts playing again.
        player.setPlayWhenReady(false)
    }

    fun showExpandableSection(type: ExpandableSection.Type) {
        sectionState.value = type
    }

    /**
     * A like needs a signed-in viewer: returns false (and records nothing) without one, so the
     * screen can ask the viewer to sign in.
     */
    fun onLikeClick(): Boolean {
        if (!likeMenu.toggleLike(true)) return false
        // The like is recorded with the playback position, or 0 when the player has no instance.
        likeMenu.recordLike(contentItem.id, ContentType.SHORT, player.getPlayer()?.currentPosition ?: 0L)
        return true
    }

    /** Pauses the short and offers its link through the share sheet. */
    fun shareContent(context: Context) {
        pausePlayback()
        // The shared item carries only the short's id, the repository's channel id and the SHORT
        // type.
        shareItemManager.shareItem(context, object : ShareableItem {
            override val id: String = contentItem.id
            override val channelId: String = videoItemRepository.channelId
            override val contentType: ContentType = ContentType.SHORT
        })
    }

    override fun onCleared() {
        player.stop()
        commentsManager.cancelJobs()
        super.onCleared()
    }
}
