package cc.frontrow.creator.ui.details

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.model.page.PageItemContent
import app.contentinfo.ContentItemDynamicInfo
import app.contentinfo.LivestreamItemAccessLevels
import app.mapper.ContextHolder
import app.mapper.ContextHolderWrapper
import app.player.model.LikeState
import app.player2.Player
import cc.frontrow.creator.R
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import androidx.media3.common.MediaItem
import content.MediaContentItem
import logging.AppLogger
import mediaitem.MediaItemFactory
import item.ShareableItem
import share.ShareItemManager
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds

/**
 * What the details screen shows of one item: its counters and the viewer's like (dynamic info) and
 * what the viewer may watch and chat in (access levels).
 */
data class DetailsInfo(
    val dynamicInfo: ContentItemDynamicInfo,
    val accessLevels: LivestreamItemAccessLevels,
    val content: PageItemContent? = null,
)

abstract class AbstractDetailsViewModel(
    val contentId: String,
    val castIndex: Int?,
    val contentType: ContentType,
    val userProfileRepository: UserProfileRepositoryImpl,
    val eventsTracker: EventsTracker,
    channelRepository: ChannelRepository,
    val itemRepository: LivestreamItemRepository,
    val languageRepository: LanguageRepository,
    ablyMarker: AblyMarker,
    val downloadMenu: DownloadMenu,
    private val contextHolderWrapper: ContextHolderWrapper,
    contextHolder: ContextHolder,
    val savedStateHandle: SavedStateHandle,
    val activeViewerRepository: ActiveViewerRepository,
    val playbackPositionRepository: PlaybackPositionRepository,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    val player: Player,
    val shareItemManager: ShareItemManager,
    val likeMenu: LikeMenu,
    val commentsManager: CommentsManager,
    val ssoUserId: String?,
    val ssoLanguage: String?,
    val spriteSheetCacheManager: SpriteSheetCacheManager,
    val extensionsRepository: ExtensionsRepository,
    private val extensionWebController: ExtensionWebController,
) : ViewModel() {

    // Members the ui/details screen's composables read.
    /** Whether the details lie over the player's expandable section (a section open or the sections scrolled). */
    var detailsViewOnTop by mutableStateOf(true)

    /** The orientation (Configuration.ORIENTATION_*) the screen was last laid out in. */
    var layoutType by mutableStateOf(android.content.res.Configuration.ORIENTATION_PORTRAIT)

    /** The realtime channel of the content; the marker is bound to the Ably connection. */
    private val ablyConnection = ablyMarker as? AblyConnection

    var socketMessagesJob: Job? = null
    var playbackRecordingJob: Job? = null

    /** Channel the content belongs to, read once like the other details of the channel. */
    val channelId: String = channelRepository.channelId

    val uiState = MutableStateFlow<ScreenState<DetailsInfo>>(ScreenState.IsLoading)
    val uiStateFlow: StateFlow<ScreenState<DetailsInfo>> = uiState.asStateFlow()

    val inAppPurchasesEnabled: StateFlow<Boolean> =
        featureFlagsRepository.observeVariation("in-app-purchases")
            .map { it == true }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val controlsVisible = mutableStateOf(true)

    val subscriptionMessage = mutableStateOf<String?>(null)

    /** Likes as the like menu shows them, with a pending like applied. */
    @Suppress("UNCHECKED_CAST")
    val likeState = likeMenu.getLikeState() as StateFlow<LikeState>

    var dynamicInfoJob: Job? = null

    /** Currently expanded section */
    val sectionState = MutableStateFlow(ExpandableSection.Type.NONE)
    val sectionFlow: StateFlow<ExpandableSection.Type> = sectionState

    /** The first of the item's recommendations, offered when its playback ends; null while there is none. */
    val upNext = MutableStateFlow<PlayerScreenContent.Recommendation?>(null)

    /** Whether the up next counts down to playing itself; the viewer's cancel stops it. */
    var shouldShowUpNextTimer by mutableStateOf(true)

    fun updateShouldShowTimer(onUserInteraction: Boolean) {
        shouldShowUpNextTimer = !onUserInteraction
    }

    init {
        // Sends the likes the viewer taps, debounced by the like menu, for as long as the screen
        // lives.
        viewModelScope.launch { likeMenu.getLikeEvents().collect {} }

        // The player's callbacks run in this view model's scope.
        player.addCallback(viewModelScope)
        player.prepare()
        downloadMenu.addCallback(viewModelScope)
    }

    /** Loads the stream at [url] into the player, which plays it once ready. */
    fun startPlayer(url: String) {
        player.setOnReadyCallback { MediaContentItem(url, contentId, contentType) }
        player.seekTo(null, false, MediaItemFactory { MediaItem.fromUri(it) }, 1)
    }

    // Playback is stopped and the state goes back to loading, before web views are cleared and
    // the base class finishes clearing.
    override fun onCleared() {
        player.stop()

        uiState.value = ScreenState.IsLoading

        extensionWebController.reset()
        commentsManager.cancelJobs()

        super.onCleared()
    }

    // A comment message flagged "messageDeleted" is passed on as a deletion.
    open suspend fun onSocketMessageReceived(message: AblyMessage) {
        val data = message.data
        if (data is AblyMessageData.AblyComment) {
            commentsManager.handleAblyEvent(data, message.id.orEmpty(), message.timestamp, message.name == "messageDeleted")
        }
    }

    fun startRecordingPlaybackPosition() {
        // Starts the recording coroutine at most once. The job is never reset here, so later calls
        // do nothing.
        if (playbackRecordingJob == null) {
            playbackRecordingJob = viewModelScope.launch {
                // The loop only ends when the coroutine is cancelled, since delay throws on
                // cancellation.
                while (isActive) {
                    // Without a player the position is not cached and the loop just waits.
                    player.getPlayer()?.let {
                        savedStateHandle["playback_position_cached"] = it.currentPosition
                    }
                    delay(5000L)
                }
            }
        }
    }

    fun setControlsHidden(controlsHidden: Boolean) {
        controlsVisible.value = !controlsHidden
    }

    fun setExpandableSection(type: ExpandableSection.Type) {
        sectionState.value = type
    }

    val playbackPosition: Duration get() {
        // The cached position in SavedStateHandle (milliseconds), else zero.
        return savedStateHandle.get<Long>("playback_position_cached")?.milliseconds
            ?: Duration.ZERO
    }

    fun loadScreenData(forced: Boolean) {
        viewModelScope.launch { fetchContentItem(forced) }
    }

    /** Any change of the viewer's subscription reloads the screen, so access follows it. */
    fun observeProfileUpdate() {
        viewModelScope.launch {
            userProfileRepository.userProfile.map { it?.subscriptionTier }
                .collect { loadScreenData(false) }
        }
    }

    open val isSubscriptionObserved: Boolean get() = true

    suspend fun fetchContentItem(forced: Boolean) {
        // Only a forced reload shows the loading state. A non-forced fetch keeps the current UI
        // visible until the new item arrives.
        if (forced) {
            uiState.value = ScreenState.IsLoading
        }

        val info = try {
            DetailsInfo(
                itemRepository.getItemDynamicInfoById(contentId),
                itemRepository.getItemAccessLevels(contentId),
                fetchContent(),
            )
        } catch (e: Exception) {
            AppLogger.error(e, "error fetching content")
            eventsTracker.trackCustomEvent(
                "Content Page Load Failed",
                mapOf("failure_reason" to e.message, "content_type" to contentType.rawValue),
            )
            uiState.update { ScreenState.Error("error retrieving data", e) }
            return
        }
        uiState.value = ScreenState.Success(info)
        updateDynamicInfo(info.dynamicInfo)
        subscriptionMessage.value = toSubscriptionMessage(info.accessLevels)
        // Cancels the previous dynamic-info loop before starting a new one, so repeated
        // fetches never leave two loops updating the same item.
        dynamicInfoJob?.cancel()
        dynamicInfoJob = viewModelScope.launch { loopDynamicInfoUpdate() }

        onItemLoaded()
        viewModelScope.launch {
            runCatching { fetchRecommendations() }
                .onSuccess { upNext.value = it.firstOrNull() }
                .onFailure { AppLogger.d(it, "Failed to load recommendations") }
        }

        // Subscribes to socket messages at most once per view model. Later forced reloads reuse
        // the job that is already running, and subclasses can opt out through
        // isSubscriptionObserved.
        if (socketMessagesJob == null && isSubscriptionObserved) {
            val role = userProfileRepository.userProfile.value?.role
            socketMessagesJob = viewModelScope.launch {
                ablyConnection?.subscribeToChannel(contentId, contentType.rawValue, role)
                    ?.filterNotNull()
                    ?.collect { messages -> messages.forEach { onSocketMessageReceived(it) } }
            }
        }

        // The player is stopped when access is missing.
        if (!info.accessLevels.hasAccess) {
            player.stop()
        }
    }

    // Refreshes the dynamic info every 30 seconds while the scope is active
    private suspend fun loopDynamicInfoUpdate() {
        while (true) {
            // The wait comes before each fetch, so the first refresh happens 30 seconds after
            // start, not immediately.
            delay(30000L)
            // runCatching swallows a failed fetch, so one error skips that round and the loop
            // tries again next interval.
            runCatching { itemRepository.getItemDynamicInfoById(contentId) }
                .onSuccess { dynamicInfo ->
                    uiState.update { state ->
                        if (state is ScreenState.Success) ScreenState.Success(state.value.copy(dynamicInfo = dynamicInfo)) else state
                    }
                    updateDynamicInfo(dynamicInfo)
                }
        }
    }

    /** Counters go to the comments and like menus, which show them. */
    open fun updateDynamicInfo(contentDynamicInfo: ContentItemDynamicInfo) {
        commentsManager.setCount(contentDynamicInfo.commentsCount)
        likeMenu.setLiked(contentDynamicInfo.likesCount, contentDynamicInfo.likedByMe)
    }

    /** Null when the viewer has access; else names the membership the content is for. */
    private fun toSubscriptionMessage(accessLevels: LivestreamItemAccessLevels): String? =
        if (accessLevels.hasAccess) null
        else contextHolderWrapper.context.getString(R.string.locked_content_description, accessLevels.subscriptionTitle)

    /**
     * A like needs a signed-in viewer: returns false (and records nothing) without one, so the
     * screen can ask the viewer to sign in.
     */
    fun onLikeClick(): Boolean {
        if (!likeMenu.toggleLike(true)) return false
        likeMenu.recordLike(contentId, contentType, player.getPlayer()?.currentPosition ?: 0L)
        return true
    }

    /** The speed chosen in the video settings. */
    fun onPlaybackSpeedChanged(speed: Float) = player.getMediaSource().setPlaybackSpeed(speed)

    /** The quality chosen in the video settings: a resolution caps the video, Auto lets it adapt. */
    fun onResolutionChanged(id: String) {
        player.getPlaybackStateFlow().value.playerVideoFormat.firstOrNull { it.id == id }?.let {
            player.getMediaSource().setResolution(it)
        }
    }

    /** The audio language chosen in the video settings; the captions shown stay. */
    fun onAudioSelected(languageId: String) {
        val captions = player.getPlaybackStateFlow().value.availableCaptionLanguages.firstOrNull { it.isSelected }
        player.getMediaSource().updatePlayerSettings(languageId, captions?.formatId)
    }

    /** Shows the captions of [languageId] (and saves the choice); null turns them off. */
    fun onCaptionsSelected(languageId: String?) {
        if (languageId != null) {
            player.setCaption(languageId)
        } else {
            val audio = player.getPlaybackStateFlow().value.playerLanguageFormat.firstOrNull { it.isSelected }
            player.getMediaSource().updatePlayerSettings(audio?.formatId, null)
        }
    }

    /** Offers the item's link through the share chooser. */
    fun onShareClick(context: Context) {
        shareItemManager.shareItem(context, object : ShareableItem {
            override val id = contentId
            override val channelId = this@AbstractDetailsViewModel.channelId
            override val contentType = this@AbstractDetailsViewModel.contentType
        })
    }

    /** Downloads the item for offline play; the download menu does nothing without a signed-in viewer. */
    fun onDownloadClick(content: PageItemContent) = downloadMenu.startDownload(content)

    open fun onItemLoaded() {}

    /** The items recommended after this one, where the content type has recommendations. */
    open suspend fun fetchRecommendations(): List<PlayerScreenContent.Recommendation> = emptyList()

    /** The item itself (title, description, stream), where the content type has a lookup by id. */
    open suspend fun fetchContent(): PageItemContent? = null

    // Members the ui/details screen's event handler calls.
    /** The item shown, once loaded; null while loading or after a failed load. */
    val currentContent: StateFlow<media.ContentInfo?> =
        uiState.map { state -> (state as? ScreenState.Success)?.value?.content?.let { media.ContentInfo(it) } }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** A viewer counts as logged in while the profile of a signed-in user is loaded. */
    val isLoggedIn: StateFlow<Boolean> = userProfileRepository.userProfile.map { it?.userId != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, userProfileRepository.userProfile.value?.userId != null)

    /** Whether the screen shows the login dialog (asked for by a guest's tap on a signed-in feature). */
    val loginDialogVisible = mutableStateOf(false)

    fun showLoginDialog(show: Boolean) {
        loginDialogVisible.value = show
    }

    val contentSource: ContentType get() = contentType
    val localeProvider: LanguageRepository get() = languageRepository

    /** The app's event tracker, for events sent as they are (screens, shares). */
    val eventTracker: analytics.EventsTracker by lazy { org.koin.core.context.GlobalContext.get().get() }

    fun trackScreen(event: analytics.Event) = eventTracker.track(event)

    fun expandSection(type: ExpandableSection.Type) = setExpandableSection(type)

    fun trackRollsEvent(rolls: cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent.Rolls, url: String?) =
        player.trackRollsView(rolls, url)

    /** Whether a sheet of the player (a player element's message) is shown over the details. */
    val playerSheetVisible = mutableStateOf(false)

    fun updatePlayerSheetVisibility(visible: Boolean) {
        playerSheetVisible.value = visible
    }

    fun shareContent(context: Context, content: media.ContentInfo) = onShareClick(context)

    fun download(content: media.ContentInfo) = onDownloadClick(content.item)

    /** A like needs a signed-in viewer with a profile, whether it likes or unlikes. */
    fun canLike(isLiked: Boolean): Boolean = likeMenu.toggleLike(true)

    /** Records the viewer's like of the item at the playback position [positionMs]. */
    fun toggleLike(contentId: String, contentType: ContentType, positionMs: Long) =
        likeMenu.recordLike(contentId, contentType, positionMs)

    /** A comment needs a signed-in viewer with a profile. */
    fun canComment(isVideo: Boolean): Boolean = commentsManager.canReply(isLoggedIn.value)

    /** The item's web link under [baseUrl] in the selected language; null for content without one. */
    fun buildShareLink(baseUrl: String, content: media.ContentInfo): String? {
        val language = languageRepository.getSelectedLanguageCode()
        return when (contentType) {
            ContentType.LIVESTREAM ->
                cc.frontrow.creator.data.model.share.ShareLivestreamContent(baseUrl, content.id, channelId, language).provideLink()
            ContentType.VIDEO, ContentType.SHORT ->
                cc.frontrow.creator.data.model.share.ShareVideoContent(baseUrl, content.id, channelId, language = language).provideLink()
            else -> null
        }
    }
}
