/*
 * A base ViewModel for a content player screen. It repeatedly fetches one content item, decides
 * from the user's subscription tier whether the item is locked, and publishes a subclass-mapped UI
 * model through screenState. The first unlocked fetch builds the media item, hands it to the
 * subclass's player setup, starts watching download state and subscribes to socket messages. Likes
 * are shown as fetched data with a local toggle layered on top, and sharing, playback, download
 * and screen actions are reported to tracking use cases. contentItem and mediaItem are lateinit,
 * so methods that read them need loadScreenData to have completed at least one fetch first.
 */
package cc.frontrow.creator.ui.player

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.offline.Download
import cc.frontrow.creator.R
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.data.model.PlayerStoredSettings
import cc.frontrow.creator.data.model.channel.BasicChannel
import cc.frontrow.creator.data.model.download.DownloadState
import cc.frontrow.creator.data.model.download.MediaDownloadMetadata
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.share.ShareContentModel
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.ItemRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.util.TierComparator
import cc.frontrow.creator.data.util.mapState
import cc.frontrow.creator.domain.extensions.filterStateTransitions
import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.Playback
import cc.frontrow.creator.domain.use_cases.track_events.PlaybackEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ShareContentEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.DownloadEventTrackingName
import cc.frontrow.creator.download.downloadBottomSheetItems
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.media.entities.PlayerStats
import cc.frontrow.creator.media.entities.getSelectedLabel
import cc.frontrow.creator.primaryDomain
import cc.frontrow.creator.tools.SharingSelectedAppGlobalReceiver
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.entities.mappers.CommentMapper
import cc.frontrow.creator.ui.player.entities.mappers.PlayerStateMapper
import cc.frontrow.creator.ui.player.livestream.SocketMessageEvent
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * T is the content item type the repository returns and UIContent is the screen model that
 * subclasses map it to; the opt-in covers flatMapLatest.
 */
@OptIn(ExperimentalCoroutinesApi::class)
abstract class AbstractDetailsViewModel<T : PageItemContent, UIContent : PlayerScreenContent>(
    private val contentId: String,
    private val contentType: PageItemType,
    private val userProfileRepository: UserProfileRepository,
    private val mediaPlayer: MediaPlayer,
    private val likeEventsUseCase: LikeEventsUseCase,
    private val playbackEventsUseCase: PlaybackEventsUseCase,
    private val channelRepository: ChannelRepository,
    private val screenEventsUseCase: ScreenEventsUseCase,
    itemRepository: ItemRepository<out T>,
    internal val playerStateMapper: PlayerStateMapper,
    protected val languageRepository: LanguageRepository,
    private val creatorDataStore: CreatorDataStore,
    private val shareContentEventUseCase: ShareContentEventUseCase,
    private val mediaDownloadRepository: MediaDownloadRepository,
    private val contentDownloadEventsUseCase: ContentDownloadEventsUseCase,
    ablyConnection: AblyConnection,
    commentsRepository: CommentsRepository,
    commentMapper: CommentMapper
) : ViewModel() {
    /**
     * Unchecked cast; generics are erased, so it cannot fail at runtime, and this class only reads
     * items from the repository.
     */
    private val itemRepository = itemRepository as ItemRepository<T>

    /**
     * Assigned by the polling loop in getAndShowPlayer; canUserComment, allowDownloadActions and
     * updateLikedStates read it and throw if no fetch has succeeded yet.
     */
    internal lateinit var contentItem: T
    /**
     * Kept so each getAndShowPlayer call cancels the previous loop, leaving at most one polling
     * loop running.
     */
    private var itemFetchingLoopJob: Job? = null
    /**
     * Set by setupPlayerContent; when true, the polling loop re-emits unlocked content once the
     * item stops being locked for an already built player.
     */
    private var isShowingLockedContent = false
    /**
     * Runs in viewModelScope and is released in onCleared.
     */
    val commentsController =
        CommentsController(
            contentId,
            contentType,
            commentsRepository,
            userProfileRepository,
            commentMapper,
            ablyConnection,
            false,
            coroutineScope = viewModelScope
        )
    /**
     * Recomputed from the subclass on every polling iteration.
     */
    var featuredMerch by mutableStateOf(emptyList<Product>())
        private set
    val playerType = mediaPlayer.playerType

    val playerDataState = mediaPlayer.playerDataState
    /**
     * Read once at construction from the channel value current then; later channel changes are not
     * reflected.
     */
    val channelUsesDonations =
        with(channelRepository.getChannel().value as BasicChannel) {
            this.usesDonations
        }

    /**
     * Latest download state for the current media URI, fed by observeMediaDownloadState.
     */
    private val _downloadState = MutableStateFlow<DownloadState>(DownloadState.Default)
    val downloadState: StateFlow<DownloadState> = _downloadState

    /**
     * No replay or buffer: transitions emitted while nothing collects are dropped, and emit waits
     * for active collectors.
     */
    private val _downloadStateTransitions = MutableSharedFlow<DownloadState>()
    val downloadStateTransitions: Flow<DownloadState> = _downloadStateTransitions

    /**
     * Starts as IsLoading, becomes Success through setupPlayerContent, or becomes Error when the
     * first item fetch fails.
     */
    private val _screenState = MutableStateFlow<ScreenState<UIContent>>(ScreenState.IsLoading)
    internal val screenState = _screenState.asStateFlow()

    private val _loginSheetState = MutableStateFlow(BottomSheetAction.INITIAL)
    internal val loginSheetState = _loginSheetState.asStateFlow()

    private val _listOfRecommendations =
        MutableStateFlow<ScreenState<List<PlayerScreenContent.Recommendation>>>(ScreenState.IsLoading)
    internal val listOfRecommendations = _listOfRecommendations.asStateFlow()
    /**
     * On Success emits the first recommendation, or null for an empty list; Loading and Error emit
     * nothing, so the previous value stays (initially null). Sharing starts with the first
     * collector and then never stops.
     */
    internal val upNextVideo: Flow<PlayerScreenContent.Recommendation?> = _listOfRecommendations
        .flatMapLatest { state ->
            if (state is ScreenState.Success) flowOf(state.result.firstOrNull()) else emptyFlow()
        }
        .stateIn(viewModelScope, SharingStarted.Lazily, null)
    var shouldShowUpNextTimer by mutableStateOf(true)

    var likesCount by mutableIntStateOf(0)
        private set
    var isLikedByMe by mutableStateOf(false)
        private set
    /**
     * Null until the user toggles a like; after that it outranks fetched likedByMe on every later
     * poll.
     */
    private var isLikedByMeLocalOverride: Boolean? = null

    internal var isLandscape by mutableStateOf(false)

    open val messageState = commentsController.getMessageState()

    private fun updateMessageState(ablyMessageState: AblyMessageState) {
        commentsController.updateMessageState(ablyMessageState)
    }

    abstract fun getFeaturedMerchForPlayer(): List<Product>

    internal val channelId: String
        get() = channelRepository.getChannelId()

    internal val userProfile
        get() = userProfileRepository.getUserProfile()

    /**
     * Each access builds a new derived state from the current profile flow.
     */
    private val userId
        get() = userProfile.mapState { it?.userId }

    internal lateinit var mediaItem: MediaItem

    protected var socketMessageSubscription: Job? = null

    private var playerStoredSettings: PlayerStoredSettings? = null

    private val isContentInitialized get() = ::contentItem.isInitialized

    /**
     * Both lateinit fields must be set; mediaItem is only assigned after contentItem exists.
     */
    private val isPlayerInitialized get() = isContentInitialized && ::mediaItem.isInitialized

    /**
     * Requires a signed-in user and an unlocked item; contentItem must already be fetched.
     */
    protected open fun allowDownloadActions(): Boolean =
        userId.value != null && !isContentLocked(contentItem)

    /**
     * True only for a signed-in profile on unlocked content.
     */
    fun canUserComment() = if (userProfile.value != null && !isContentLocked(contentItem)) true else false

    private fun createShareIntent(baseUrl: String): Intent {
        val shareContentModel = provideShareContentModel(baseUrl)
        return shareContentModel.createShareIntent()
    }

    /**
     * Playback is tracked before release so the stats still come from the live player.
     */
    override fun onCleared() {
        trackPlayback(Playback.Exited, mediaPlayer.currentPlayerStats())
        mediaPlayer.release()
        commentsController.release()
        super.onCleared()
    }

    /**
     * An interaction (true) hides the up-next timer; false shows it again.
     */
    fun updateShouldShowTimer(onUserInteraction: Boolean) {
        shouldShowUpNextTimer = !onUserInteraction
    }

    fun updateLandscape(isLandscape: Boolean) {
        this.isLandscape = isLandscape
    }

    fun loginDismissed() {
        _loginSheetState.update { BottomSheetAction.HIDE }
    }

    /**
     * Returns true when the sheet was shown and playback paused, so callers such as likeMedia can
     * stop early.
     */
    fun maybeShowLoginBottomSheet(): Boolean {
        val shouldShowBottomSheet = !canUserComment()
        if (shouldShowBottomSheet) {
            mediaPlayer.currentPlayer.pause()
            _loginSheetState.update { BottomSheetAction.SHOW }
        }
        return shouldShowBottomSheet
    }

    fun setupPlayerCasting() {
        mediaPlayer.setupCasting()
    }

    /**
     * Passing true resets to IsLoading, which makes the polling loop emit Success again even for
     * an already built player. Every call restarts polling and reloads recommendations and
     * comments.
     */
    fun loadScreenData(emitLoadState: Boolean = false) {
        if (emitLoadState) _screenState.value = ScreenState.IsLoading

        getAndShowPlayer()
        getRecommendations()

        commentsController.fetchComments()
    }

    /**
     * map does not drop repeated values, so every profile emission reloads the screen, including
     * the current value on first collection and emissions where the tier is unchanged.
     */
    fun observeProfileUpdate() {
        viewModelScope.launch {
            userProfileRepository.getUserProfile().map { it?.currentSubscriptionTier }
                .collect {
                    loadScreenData()
                }
        }
    }

    /**
     * Reached past the early return only when canUserComment passed, so a profile exists.
     */
    fun likeMedia() {
        // early return if user cannot like the video
        if (maybeShowLoginBottomSheet()) return

        // Toggles against the displayed state, so repeated taps flip back and forth;
        // updateLikedStates then derives the shown count.
        isLikedByMeLocalOverride = !isLikedByMe

        updateLikedStates()

        likeEventsUseCase(
            likedByMe = isLikedByMe,
            contentId = contentId,
            contentType = contentType.rawValue,
            contentProgress = playerDataState.value.currentTime,
            userId = userId.value!!
        )
    }

    fun trackScreenStartEvent(event: ScreenEvent) {
        screenEventsUseCase(event)
    }

    /**
     * Uses the same share model as the share intent, so the tracked URL matches the shared link.
     */
    fun trackSharingEvent(
        baseUrl: String,
        destination: String?
    ) {
        val url = provideShareContentModel(baseUrl).provideLink()

        shareContentEventUseCase(
            url = url,
            contentId = contentId,
            contentType = contentType,
            playbackPositionMillis = getPlaybackPosition(playerDataState.value.currentTime),
            sharedDestination = destination
        )
    }

    /**
     * Each call starts an additional collector, and each collector reports every playback event
     * with fresh player stats.
     */
    fun listenForPlayerEvents() {
        viewModelScope.launch {
            mediaPlayer.playbackEvents.collect {
                trackPlayback(it, mediaPlayer.currentPlayerStats())
            }
        }
    }

    /**
     * first throws when no format has this id; the exception is logged and the resolution stays as
     * it was.
     */
    fun onResolutionChanged(id: String) {
        try {
            val format =
                playerDataState.value.playerVideoFormat.first {
                    it.id == id
                }
            mediaPlayer.setResolution(format)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    protected open suspend fun onSocketMessageReceived(event: SocketMessageEvent) {
        commentsController.onSocketMessageReceived(event)
    }

    fun onPlaybackSpeedChanged(speed: Float) {
        try {
            mediaPlayer.setPlaybackSpeed(speed)
        } catch (exception: Exception) {
            Timber.e(exception)
        }
    }

    /**
     * Caches the newest stored settings for download-cancel tracking and applies them to the
     * player; collectLatest drops a pending apply when newer settings arrive.
     */
    internal fun updatePlayerWithSavedProperties() {
        viewModelScope.launch {
            creatorDataStore.getPlayerSavedSettings().collectLatest {
                playerStoredSettings = it
                updatePlayerSettings(it)
            }
        }
    }

    /**
     * Null settings leave the player untouched.
     */
    private fun updatePlayerSettings(playerSettings: PlayerStoredSettings?) {
        if (playerSettings == null) return
        mediaPlayer.updatePlayerSettings(
            playerSettings.audio,
            playerSettings.subtitle
        )
    }

    /**
     * Only persists the choice; the player picks it up through the collector in
     * updatePlayerWithSavedProperties, if that collector is running.
     */
    fun updateAudioTrack(languageId: String) {
        viewModelScope.launch {
            try {
                creatorDataStore.updatePlayerAudioLanguage(languageId)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    /**
     * Persisted the same way as the audio choice and applied through the same settings collector.
     */
    fun onCaptionsSelected(languageId: String?) {
        viewModelScope.launch {
            try {
                creatorDataStore.updatePlayerSubtitleLanguage(languageId)
            } catch (exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    abstract fun setupPlayerWithItem()
    abstract fun getMappedUIItem(isLocked: Boolean): UIContent

    /**
     * Identity by default; both share and playback tracking pass positions through it, so a
     * subclass override changes both.
     */
    open fun getPlaybackPosition(playerPlaybackPosition: Long) = playerPlaybackPosition

    protected open fun onContentItemRetrieved(contentItem: T) = Unit

    protected abstract fun provideShareContentModel(baseUrl: String): ShareContentModel

    abstract fun currentPlayingPosition(): Long?

    abstract fun subscribeToSocketMessages()

    abstract fun getMediaItemData(url: String? = null): MediaItem

    /**
     * The handler only runs once an exception has ended the loop, so polling stops either way.
     * With a built player the failure is logged and the screen kept; otherwise the screen switches
     * to Error.
     */
    private fun getAndShowPlayer() {
        itemFetchingLoopJob?.cancel()
        itemFetchingLoopJob =
            viewModelScope.launch(CoroutineExceptionHandler { coroutineContext, throwable ->
                if (isPlayerInitialized) {
                    Timber.e("Failure refetching item. Ignoring failure.")
                    return@CoroutineExceptionHandler
                }
                Timber.e(throwable)
                _screenState.update {
                    ScreenState.Error(throwable.message ?: "", throwable)
                }
                coroutineContext.cancel()
            }) {
                // Each iteration refetches; after a first success, fetch failures are logged and
                // the previous item is reused.
                while (isActive) {
                    try {
                        contentItem = itemRepository.getItemById(contentId)
                    } catch (exception: Exception) {
                        // refetch errors are ignored once an item has been fetched
                        if (!isContentInitialized) {
                            throw exception
                        }
                        Timber.e("Failure refetching item. Ignoring failure.")
                    }

                    // These steps run on every iteration, including ones whose fetch failed and
                    // reused the old item.
                    onContentItemRetrieved(contentItem)

                    featuredMerch = getFeaturedMerchForPlayer()

                    updateLikedStates()

                    // Captured before any setupPlayerContent call below changes the state.
                    val shouldPopLoader = _screenState.value is ScreenState.IsLoading

                    // show locked content if user is not allowed to watch the video
                    if (isContentLocked(contentItem)) {
                        setupPlayerContent(true)
                    } else if (!isPlayerInitialized) {
                        mediaItem = getMediaItemData()
                        setupPlayerWithItem()
                        setupPlayerContent(false)
                        // getMediaItemData must return an item with a local configuration, or this
                        // throws and the first-load error path runs.
                        val url = mediaItem.localConfiguration!!.uri

                        // observe download state
                        observeMediaDownloadState(url)
                        subscribeToSocketMessages()
                    } else if (shouldPopLoader || isShowingLockedContent) {
                        setupPlayerContent(false)
                    }

                    // Polls every 30 seconds; cancelling the job during the delay ends the loop.
                    delay(30_000)
                }
            }
    }

    fun notifyMessageSent() {
        Timber.d("state updated to DEFAULT")
        updateMessageState(
            AblyMessageState.Default
        )
    }

    /**
     * Replaces content only while in Success, so it never overrides a loading or error state.
     */
    fun updateScreenState(contentState: UIContent) {
        _screenState.update { state ->
            if (state is ScreenState.Success) ScreenState.Success(contentState) else state
        }
    }

    /**
     * Records the lock flag so the polling loop can later tell that locked content is on screen.
     */
    private fun setupPlayerContent(isLocked: Boolean) {
        val mappedPlayerUIItem =
            getMappedUIItem(isLocked)
        isShowingLockedContent = isLocked
        _screenState.update {
            ScreenState.Success(mappedPlayerUIItem)
        }
    }

    private fun trackPlayback(
        playbackEvent: Playback,
        playerStats: PlayerStats
    ) {
        // Nothing is reported before the first item fetch succeeds.
        if (isContentInitialized.not()) return

        val playerDataState = playerDataState.value

        playbackEventsUseCase(
            playerStats.bitrate,
            playerStats.isLive,
            userId.value,
            contentId,
            contentType.rawValue,
            isLandscape,
            playerDataState.totalDuration,
            playerStats.accumulativeTime,
            getPlaybackPosition(playerStats.playbackPosition.inWholeMilliseconds),
            playerStats.videoSize.second,
            playerStats.videoSize.first,
            playbackEvent,
            playerDataState.playerLanguageFormat.getSelectedLabel(),
            playerDataState.availableCaptionLanguages.getSelectedLabel(),
            playerDataState.castingDevice
        )
    }

    /**
     * Example: fetched likeCount 10, likedByMe false, user likes, so override is true and the
     * count shows 11. If the next poll returns likedByMe true and 11, the override matches and 11
     * is shown without counting twice.
     */
    private fun updateLikedStates() {
        isLikedByMe = isLikedByMeLocalOverride ?: contentItem.likedByMe
        likesCount = if (isLikedByMeLocalOverride != null && contentItem.likedByMe != isLikedByMeLocalOverride) {
            if (isLikedByMeLocalOverride == true) {
                contentItem.likeCount + 1
            } else {
                contentItem.likeCount - 1
            }
        } else contentItem.likeCount

        // Syncs the comment count from the latest item on every call.
        commentsController.setCommentsCount(contentItem.comments)
    }

    /**
     * Each recommendation gets its own lock state; a mapper result that is not a Recommendation
     * throws inside the try and turns the list into Error.
     */
    private fun getRecommendations() {
        viewModelScope.launch {
            try {
                val recommendations = itemRepository.getRecommendationsForItem(contentId).map {
                    playerStateMapper(
                        item = it,
                        isLocked = isContentLocked(it),
                        isRecommendationItem = true
                    ) as PlayerScreenContent.Recommendation
                }
                _listOfRecommendations.update { ScreenState.Success(recommendations) }
            } catch (exception: Exception) {
                Timber.e(exception)
                _listOfRecommendations.update {
                    ScreenState.Error(
                        message = "cannot get recommendations",
                        exception = exception
                    )
                }
            }
        }
    }

    /**
     * Compares the current profile, which may be null, against the item's tier, so the answer can
     * change after profile updates.
     */
    protected fun isContentLocked(itemContent: PageItemContent): Boolean =
        TierComparator.isLockedForUser(
            userProfile.value,
            itemContent.subscriptionTier
        )

    /**
     * Needs mediaItem built; silently does nothing without a URI or signed-in user. Missing title
     * or thumbnail become empty strings.
     */
    private fun downloadMedia() {
        val url = mediaItem.localConfiguration?.uri ?: return
        val userId = userId.value ?: return

        val playerDataState = playerDataState.value

        mediaDownloadRepository.startDownload(
            userId = userId,
            mediaItem = mediaItem,
            downloadMetadata = MediaDownloadMetadata(
                url = url,
                title = contentItem.title.orEmpty(),
                contentType = contentType,
                thumbnailUrl = contentItem.thumbnailUrl.orEmpty(),
                contentId = contentId,
                totalDurationMillis = playerDataState.totalDuration
            )
        )
    }

    /**
     * Completed downloads are removed without a cancel event; any other state, including paused or
     * no record found, is reported as cancelled before removal.
     */
    private fun removeDownload() {
        val url = mediaItem.localConfiguration?.uri ?: return
        val userId = userId.value ?: return

        viewModelScope.launch {
            // before removal, we need to track download state with appropriate event name
            val download = mediaDownloadRepository.getDownload(url)?.download

            // if download state is not completed, we assume download is cancelled, so don't take account pause case
            when (download?.state) {
                Download.STATE_COMPLETED -> Unit
                else -> {
                    trackDownloadCancelledEvent()
                }
            }
            // now we're good to remove download
            mediaDownloadRepository.removeDownload(userId, url)
        }
    }

    /**
     * Does nothing when the media item has no URI.
     */
    private fun pauseMedia() {
        val url = mediaItem.localConfiguration?.uri ?: return
        mediaDownloadRepository.pauseDownload(url)
    }

    /**
     * Does nothing when the media item has no URI.
     */
    private fun resumeMedia() {
        val url = mediaItem.localConfiguration?.uri ?: return
        mediaDownloadRepository.resumeDownload(url)
    }

    /**
     * Reports the share screen event, then opens the chooser with tracking of the selected app.
     */
    fun onShareClick(context: Context) {
        trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_SHARE)
        SharingSelectedAppGlobalReceiver.startWithSelectionTracking(
            context,
            createShareIntent(baseUrl = context.primaryDomain())
        )
    }

    /**
     * The shop entry is always first; download entries follow only when allowDownloadActions
     * allows them, and they depend on the passed state.
     */
    fun moreBottomSheetItems(
        context: Context,
        downloadState: DownloadState,
        onShopClick: () -> Unit
    ): List<BottomSheetItem> {
        val items = mutableListOf<BottomSheetItem>()
        items.add(
            shopBottomSheetItem(context, onShopClick)
        )
        if (allowDownloadActions()) {
            items.addAll(
                downloadBottomSheetItems(
                    context,
                    downloadState,
                    onDownload = { downloadMedia() },
                    onRemove = { removeDownload() },
                    onPause = { pauseMedia() },
                    onResume = { resumeMedia() }
                )
            )
        }
        return items
    }

    private fun shopBottomSheetItem(context: Context, onShopClick: () -> Unit) =
        BottomSheetItem(
            drawable = R.drawable.ic_shopping_bag,
            title = context.resources.getString(R.string.video_content_button_shop_title),
            onClick = {
                trackScreenStartEvent(ScreenEvent.CONTENT_PLAYBACK_SHOP)
                onShopClick()
            }
        )

    /**
     * Every state is stored in downloadState; only those passing filterStateTransitions are
     * emitted as transitions. Started once from the first unlocked fetch.
     */
    private fun observeMediaDownloadState(url: Uri) {
        viewModelScope.launch {
            mediaDownloadRepository.getDownloadStateFlow(url)
                .onEach {
                    _downloadState.value = it
                }
                .filterStateTransitions()
                .collect {
                    _downloadStateTransitions.emit(it)
                }
        }
    }

    /**
     * The audio and subtitle values come from cached settings and are null when no stored settings
     * have been received yet.
     */
    private fun trackDownloadCancelledEvent() {
        val playerDataState = playerDataState.value
        contentDownloadEventsUseCase(
            contentId,
            contentType.rawValue,
            playerStoredSettings?.audio,
            playerDataState.totalDuration,
            playerStoredSettings?.subtitle,
            DownloadEventTrackingName.DOWNLOAD_CANCELLED
        )
    }
}
