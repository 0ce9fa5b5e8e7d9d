package cc.frontrow.creator.ui.details

import analytics.Event
import analytics.EventsTracker
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.ably.AblyMarker
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.billing.GooglePlayBillingRepository
import cc.frontrow.creator.data.model.media.PlayerElements
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ActiveViewerRepository
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.ExtensionsRepository
import cc.frontrow.creator.data.repository.LivestreamItemRepository
import cc.frontrow.creator.data.repository.PlaybackPositionRepository
import cc.frontrow.creator.data.repository.impl.ChannelRepositoryImpl
import cc.frontrow.creator.data.repository.impl.FeatureFlagsRepositoryImpl
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.events.api.ContentPageLoadFailedEvent
import cc.frontrow.creator.data.rudder.events.iam.InAppMessaging
import cc.frontrow.creator.data.rudder.events.iam.PlayerInAppMessagingEvent
import cc.frontrow.creator.data.util.mapState
import cc.frontrow.creator.managers.menu.comments.CommentsManager
import cc.frontrow.creator.managers.menu.download.DownloadMenu
import cc.frontrow.creator.managers.menu.like.LikeMenu
import cc.frontrow.creator.ui.details.common.CommentsHolder
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.ItemHolder
import cc.frontrow.creator.ui.details.common.MerchHolder
import cc.frontrow.creator.ui.extension.ExtensionWebController
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.player.entities.DefaultSectionItem
import app.video.ContentInfo2
import app.contentinfo.ContentItemDynamicInfo
import logging.AppLogger
import mappers.AdItemViewMapper
import mappers.ContentUpdateStateMapper
import mappers.PlayerItemMapper
import mediaplayer.Player as PlayerInterface
import messages.ContentUpdateMessage
import playermodel.ContentState
import app.player.model.PlayerItem
import screenstate.PlayerState
import sections.ContentStateHolder
import share.ShareItemManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

abstract class AbstractDetailsViewModel(
    val contentId: String,
    val contentDuration: Int?,
    val contentType: ContentType,
    val contentSource: String?,
    val userProfileRepository: UserProfileRepositoryImpl,
    val eventsTracker: EventsTracker,
    channelRepository: ChannelRepository,
    val itemRepository: LivestreamItemRepository,
    val playerStateMapper: PlayerItemMapper,
    val languageRepository: LanguageRepository,
    val ablyConnection: AblyMarker,
    private val contentDownloadManager: DownloadMenu,
    val contentUpdateStateMapper: ContentUpdateStateMapper,
    val savedStateHandle: SavedStateHandle,
    val activeViewerRepository: ActiveViewerRepository,
    val playbackPositionRepository: PlaybackPositionRepository,
    val billingRepository: GooglePlayBillingRepository,
    adItemViewMapper: AdItemViewMapper,
    featureFlagsRepository: FeatureFlagsRepositoryImpl,
    private val mediaPlayerManager: PlayerInterface,
    shareItemManager: ShareItemManager,
    likeContentItemManager: LikeMenu,
    commentsManager: CommentsManager,
    spriteCachingManager: SpriteSheetCacheManager,
    val extensionsRepository: ExtensionsRepository,
    webViewStore: ExtensionWebController,
) : ViewModel(),
    PlayerInterface by mediaPlayerManager,
    DownloadMenu by contentDownloadManager,
    ShareItemManager by shareItemManager,
    LikeMenu by likeContentItemManager,
    CommentsManager by commentsManager,
    SpriteSheetCacheManager by spriteCachingManager,
    ExtensionWebController by webViewStore {

    var socketMessagesJob: Job? = null
    var playbackRecordingJob: Job? = null

    init {
        // Requires the current channel to be available
        (channelRepository as ChannelRepositoryImpl).currentChannel.value!!
    }

    val uiState = MutableStateFlow<PlayerState>(PlayerState.LoadingState)
    val uiStateFlow: StateFlow<PlayerState> = uiState.asStateFlow()

    val contentStateHolder = ContentStateHolder(
        listOf(
            DefaultSectionItem.Type.ADVERTISEMENT,
            DefaultSectionItem.Type.TITLE,
            DefaultSectionItem.Type.MENU,
            DefaultSectionItem.Type.DESCRIPTION,
            DefaultSectionItem.Type.PRIMARY_EXTENSION,
            DefaultSectionItem.Type.SECONDARY_EXTENSION,
            DefaultSectionItem.Type.PRODUCT,
            DefaultSectionItem.Type.COMMENTS,
        ),
    )

    val inAppPurchasesEnabled: StateFlow<Boolean> =
        featureFlagsRepository.observeVariation("in-app-purchases")
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Null requirements are filtered out, so after the initial null the flow only emits non-null
    // requirements.
    val paywallRequirements =
        contentStateHolder.content.mapState { it.toContentRequirements() }
            .filterNotNull()
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val controlsVisible = mutableStateOf(true)

    val subscriptionMessage = mutableStateOf<String?>(null)

    val contentItemState = MutableStateFlow<ContentInfo2?>(null)
    val contentItemFlow: StateFlow<ContentInfo2?> = contentItemState

    var dynamicInfoJob: Job? = null

    // Emits nothing until a content item has been loaded, because null items are filtered out
    // first.
    val currentPlayingAd = combine(
        contentItemFlow.filterNotNull(),
        mediaPlayerManager.getPlaybackStateFlow(),
        AbstractDetailsViewModelCurrentPlayingAdClosure(this, adItemViewMapper),
    ).stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    // Restarts only when the content id changes, and cancels the previous inner flow.
    val playingAdFlow = contentItemFlow.map { it?.id }
        .distinctUntilChanged()
        .transformLatest(AbstractDetailsViewModelSpecialInlinedFlatMapLatestClosure(this))
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)

    /** Currently expanded section */
    val sectionState = MutableStateFlow<ItemHolder?>(null)
    val sectionFlow: StateFlow<ItemHolder?> = sectionState

    init {
        viewModelScope.launch(block = AbstractDetailsViewModelClosure(this))

        viewModelScope.launch(block = AbstractDetailsViewModelListenForLikeUpdatesClosure(this))
    }

    // Only download updates for this view model's content are passed on.
    override val downloadStateFlow =
        contentDownloadManager.downloadStateFlow.filter { it.contentId == contentId }

    // The same scope is forwarded to both the media player and the download delegate.
    override fun setScope(scope: CoroutineScope) {
        mediaPlayerManager.setScope(scope)
        contentDownloadManager.setScope(scope)
    }

    // Playback is stopped and reset, and the state goes back to loading, before web views are
    // cleared and the base class finishes clearing.
    override fun onCleared() {
        stop()
        reset()

        uiState.value = PlayerState.LoadingState

        clearWebViews()

        super.onCleared()
    }

    abstract fun updateDynamicInfo(contentDynamicInfo: ContentItemDynamicInfo?)

    // Content updates are handled in their own coroutine. A comment message flagged
    // "messageDeleted" is passed on as a deletion.
    open suspend fun onSocketMessageReceived(message: AblyMessage) {
        val data = message.data
        if (data is ContentUpdateMessage) {
            viewModelScope.launch(block = AbstractDetailsViewModelOnContentUpdateMessageReceivedClosure(data, this))
        } else if (data is AblyMessageData.AblyComment) {
            onCommentMessage(data, message.id, message.timestamp, message.name == "messageDeleted")
        }
    }

    fun startRecordingPlaybackPosition() {
        // Starts the recording coroutine at most once. The job is never reset here, so later calls
        // do nothing.
        if (playbackRecordingJob == null) {
            // Screen entry time, shared with the recording coroutine
            val entryTimeMillis = AtomicReference<Long?>(System.currentTimeMillis())

            playbackRecordingJob = viewModelScope.launch(
                block = AbstractDetailsViewModelStartRecordingPlaybackPositionClosure(this, entryTimeMillis),
            )
        }
    }

    // A missing in-app message id becomes the string "null" through toString().
    fun onInAppMessageReceived(playerElements: PlayerElements, event: InAppMessaging) {
        val iamId = playerElements.inAppMessage?.id.toString()

        val messageEvent = PlayerInAppMessagingEvent(
            messageState = event,
            messageId = iamId,
            messageName = playerElements.id,
            contentId = contentId,
            playbackPositionInMillis = playerElements.playbackPosition.toLong(),
        )

        eventsTracker.track(messageEvent)
    }

    fun trackEvent(event: Event) {
        eventsTracker.track(event)
    }

    fun updateContentState(contentState: ContentState) {
        // Updates only a state that is already an InvalidatePageContainerItemsTrigger. Loading and
        // error states are left unchanged.
        uiState.update { state ->
            if (state is PlayerState.InvalidatePageContainerItemsTrigger) {
                PlayerState.InvalidatePageContainerItemsTrigger(contentState)
            } else {
                state
            }
        }
    }

    fun setControlsHidden(controlsHidden: Boolean) {
        controlsVisible.value = !controlsHidden
    }

    fun setExpandableSection(type: ExpandableSection.Type) {
        // Both DESCRIPTION and NONE clear the expanded section, so no holder is created for the
        // description.
        sectionState.value = when (type) {
            ExpandableSection.Type.NONE -> {
                null
            }

            ExpandableSection.Type.DESCRIPTION -> {
                null
            }

            ExpandableSection.Type.COMMENTS -> {
                createCommentsSection()
            }

            ExpandableSection.Type.MERCH -> {
                // When the item is not loaded, the merch section opens with an empty list.
                MerchHolder(contentItemFlow.value?.merchItems ?: emptyList())
            }
        }
    }

    abstract fun createCommentsSection(): CommentsHolder?

    val playbackPosition: Duration get() {
        val item = contentItemFlow.value

        // The position comes from the first source that has a value, in this order: the cached
        // position in SavedStateHandle (milliseconds), then contentDuration (seconds), then the
        // item's own playbackPosition, then zero.
        val position = savedStateHandle.get<Long>("playback_position_cached")?.milliseconds
            ?: contentDuration?.seconds
            ?: item?.playbackPosition
            ?: Duration.ZERO

        // Start over once the saved position reaches the end of the content
        val maxPlaybackPosition = item?.duration ?: Duration.ZERO
        // When the item is still null, the maximum is zero, so every position maps back to zero.
        // Example: a 90 s position on a 90 s item also returns zero.
        if (position >= maxPlaybackPosition) {
            return Duration.ZERO
        }

        return position
    }

    fun loadScreenData(forced: Boolean) {
        viewModelScope.launch(block = AbstractDetailsViewModelLoadScreenDataClosure(this, forced))

        viewModelScope.launch(block = AbstractDetailsViewModelLoadDefaultSectionExtraDataClosure(this))

        viewModelScope.launch(block = AbstractDetailsViewModelLoadScreenDataClosure2(this))
    }

    fun observeProfileUpdate() {
        viewModelScope.launch(block = AbstractDetailsViewModelObserveProfileUpdateClosure(this))
    }

    fun observePurchases() {
        viewModelScope.launch(block = AbstractDetailsViewModelObservePurchasesClosure(this))
    }

    open val isSubscriptionObserved: Boolean get() = true

    suspend fun fetchContentItem(forced: Boolean) {
        // Only a forced reload shows the loading state. A non-forced fetch keeps the current UI
        // visible until the new item arrives.
        if (forced) {
            uiState.value = PlayerState.LoadingState
        }

        try {
            val item = itemRepository.getContentItem(contentId)
            contentItemState.value = item
            setCount(item.commentsCount)
            // Cancels the previous dynamic-info loop before starting a new one, so repeated
            // fetches never leave two loops updating the same item.
            dynamicInfoJob?.cancel()
            dynamicInfoJob = viewModelScope.launch(block = AbstractDetailsViewModelLoopDynamicInfoUpdateClosure(this))
        } catch (e: Exception) {
            AppLogger.error(e, "error fetching content")
            eventsTracker.track(ContentPageLoadFailedEvent(e.message, contentType))
            uiState.update { PlayerState.ErrorState("error retrieving data", e) }
            return
        }

        onItemLoaded()

        // A missing item or like data counts as not liked with zero likes.
        val isLiked = contentItemFlow.value?.isLiked ?: false
        updateLikes(contentItemFlow.value?.likesCount ?: 0, isLiked)

        // Subscribes to socket messages at most once per view model. Later forced reloads reuse
        // the job that is already running, and subclasses can opt out through
        // isSubscriptionObserved.
        if (socketMessagesJob == null && isSubscriptionObserved) {
            val role = userProfileRepository.userProfile.value?.role
            socketMessagesJob?.cancel()
            socketMessagesJob = viewModelScope.launch(
                block = AbstractDetailsViewModelSubscribeToSocketMessagesClosure(this, role),
            )
        }

        invalidatePageContainerItems()

        // Waits briefly after the page-container invalidation before deciding whether to stop the
        // player or end the livestream.
        delay(250L)

        // Re-reads contentItemFlow after the 250 ms delay, because the item may have been replaced
        // while this coroutine was suspended.
        val current = contentItemFlow.value
        // The player is stopped when subscription access is missing. The livestream-ended check
        // runs only when access is present or the item is null.
        if (current != null && !current.hasSubscriptionAccess) {
            mediaPlayerManager.getPlayer()?.stop()
        } else if (contentItemFlow.value?.isLivestreamEnded == true) {
            onLivestreamEnded()
        }
    }

    open fun onItemLoaded() {}

    abstract fun onAccessLevelsChanged()

    suspend fun onContentWillUpdateEvent() {
        // Without a loaded item there is no access baseline to compare against, so the event is
        // ignored.
        val item = contentItemFlow.value ?: return
        val noSubscriptionAccess = !item.hasSubscriptionAccess
        val noPpvAccess = !item.hasPpvAccess

        // A failure while fetching access levels is logged and swallowed, so subscriptionMessage
        // keeps its previous value.
        runCatching { itemRepository.getItemAccessLevels(contentId) }
            .onSuccess { requirements ->
                subscriptionMessage.value = contentUpdateStateMapper.toSubscriptionMessage(
                    contentType,
                    requirements,
                    noSubscriptionAccess,
                    noPpvAccess,
                )

                // Refreshes the access-dependent page content only when the new requirements deny
                // pay-per-view access. When access is granted, only the subscription message is
                // updated.
                if (!requirements.hasPpvAccess) {
                    onAccessLevelsChanged()
                    invalidatePageContainerItems()
                }
            }.onFailure {
                AppLogger.warn("Failed to fetch access levels for content. $it")
            }
    }

    abstract fun onLivestreamEnded()

    fun invalidatePageContainerItems() {
        val item = contentItemFlow.value ?: return

        val player = toPlayerItem(item)

        // Registers the callback before publishing the new trigger state. The callback maps the
        // same item that produced the trigger.
        setOnReadyCallback { playerStateMapper.toMediaPlayerItem(item) }

        uiState.update { PlayerState.InvalidatePageContainerItemsTrigger(player) }
    }

    abstract fun toPlayerItem(content: ContentInfo2): PlayerItem
}
