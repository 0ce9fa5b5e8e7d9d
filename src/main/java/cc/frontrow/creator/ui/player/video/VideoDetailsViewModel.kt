/*
 * Drives the video details screen: it plays an HLS video, tracks its playback position, and keeps
 * both top-level comments and a replies thread in sync with a live socket channel. Shared screen
 * logic sits in the base class, and this class fills it in through overrides for media setup,
 * sharing and mapping. Socket batches flow through SocketMessageCollector into both comment
 * controllers, while single events go to the base handler and then to the replies controller. The
 * two controllers' message states are merged into one flow, and a background loop caches the play
 * position every five seconds.
 */
package cc.frontrow.creator.ui.player.video

import android.net.Uri
import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes
import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.entities.AblyMessageState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.share.ShareVideoContent
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.repository.impl.VideoItemRepository
import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.PlaybackEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ShareContentEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.common.comments.CommentsController
import cc.frontrow.creator.ui.player.AbstractDetailsViewModel
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.entities.mappers.CommentMapper
import cc.frontrow.creator.ui.player.entities.mappers.PlayerStateMapper
import cc.frontrow.creator.ui.player.livestream.SocketMessageEvent
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.seconds
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class VideoDetailsViewModel(
    private val contentId: String,
    private val contentType: PageItemType,
    private val startPosition: Int? = 0,
    private val ablyConnection: AblyConnection,
    private val mediaPlayer: MediaPlayer,
    private val itemRepository: VideoItemRepository,
    creatorDataStore: CreatorDataStore,
    mediaDownloadRepository: MediaDownloadRepository,
    commentMapper: CommentMapper,
    commentsRepository: CommentsRepository,
    screenEventsUseCase: ScreenEventsUseCase,
    channelRepository: ChannelRepository,
    likeEventsUseCase: LikeEventsUseCase,
    userProfileRepository: UserProfileRepository,
    playbackEventsUseCase: PlaybackEventsUseCase,
    languageRepository: LanguageRepository,
    mapper: PlayerStateMapper,
    shareContentEventUseCase: ShareContentEventUseCase,
    contentDownloadEventsUseCase: ContentDownloadEventsUseCase,
) : AbstractDetailsViewModel<Video, PlayerScreenContent.Video>(
    contentId = contentId,
    contentType = contentType,
    userProfileRepository = userProfileRepository,
    mediaPlayer = mediaPlayer,
    likeEventsUseCase = likeEventsUseCase,
    playbackEventsUseCase = playbackEventsUseCase,
    channelRepository = channelRepository,
    screenEventsUseCase = screenEventsUseCase,
    itemRepository = itemRepository,
    playerStateMapper = mapper,
    languageRepository = languageRepository,
    creatorDataStore = creatorDataStore,
    shareContentEventUseCase = shareContentEventUseCase,
    repository = mediaDownloadRepository,
    contentDownloadEventsUseCase = contentDownloadEventsUseCase,
    ablyConnection = ablyConnection,
    commentsRepository = commentsRepository,
    commentMapper = commentMapper,
) {

    // Kotlin runs this block before the repliesCommentsController and messageState initializers
    // below, because class body members initialize in declaration order.
    init {
        setupPlayerCasting()
        loadScreenData()
        listenForPlayerEvents()
        recordPlaybackPosition()
        observeProfileUpdate()
        updatePlayerWithSavedProperties()
    }

    // A second controller for the replies thread, sharing the content id, repositories and socket
    // connection with the base controller, which it receives as its parent.
    val repliesCommentsController: CommentsController = CommentsController(
        contentId = contentId,
        contentType = contentType,
        commentsRepository = commentsRepository,
        userProfileRepository = userProfileRepository,
        commentMapper = commentMapper,
        ablyConnection = ablyConnection,
        isReplies = true,
        parentCommentController = commentsController, // Parent comments controller
        viewModelScope = viewModelScope,
    )

    // Combines both controllers' states so the screen sees the latest from either; the upstream
    // stays collected for five seconds after the last subscriber leaves, and Default is shown
    // until the first emission.
    override val messageState: StateFlow<AblyMessageState> = merge(
        commentsController.messageState,
        repliesCommentsController.messageState,
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        AblyMessageState.Default,
    )

    override fun subscribeToSocketMessages() {
        // Cancelling the previous job first keeps a single collector on the channel when this is
        // called again.
        socketMessageSubscription?.cancel()
        socketMessageSubscription = viewModelScope.launch {
            // The role is read once at launch, so a later profile change takes effect only on the
            // next call.
            val profile = userProfile.value
            ablyConnection
                .subscribeToChannel(contentId, contentType.rawValue, profile?.role)
                .collect(SocketMessageCollector(viewModel = this@VideoDetailsViewModel))
        }
    }

    // Returns milliseconds: an explicit startPosition in seconds wins, e.g. 90 becomes 90000;
    // startPosition defaults to 0, so only a null value falls back to the cached last position.
    override fun currentPlayingPosition(): Long {
        // check if the start position has been provided in the current navigation. If so use the provided position
        startPosition?.let { position ->
            return TimeUnit.SECONDS.toMillis(position.toLong())
        }

        val existingVideoPosition = contentItem.lastPlaybackPosition.inWholeMilliseconds
        return existingVideoPosition
    }

    override fun getFeaturedMerchForPlayer(): List<Product> {
        // The cast throws ClassCastException if contentItem is not a Video.
        return (contentItem as Video).featuredMerch
    }

    override fun getMappedUIItem(isLocked: Boolean): PlayerScreenContent.Video {
        return playerStateMapper(contentItem, isLocked)
    }

    // Starts the player at the position chosen by currentPlayingPosition.
    override fun setupPlayerWithItem() {
        mediaPlayer.setupMediaPlayer(
            mediaItem = mediaItem,
            currentPlayingPosition = currentPlayingPosition(),
        )
    }

    // The share link combines the base URL with this video, its channel and the currently selected
    // language code.
    override fun provideShareContentModel(baseUrl: String): ShareVideoContent {
        return ShareVideoContent(
            base = baseUrl,
            videoId = contentId,
            channelId = channelId,
            language = languageRepository.getSelectedLanguageCode(),
        )
    }

    // A null url falls back to the item's own url; the MIME type is always set to HLS (M3U8),
    // whichever url is used.
    override fun getMediaItemData(url: String?): MediaItem {
        return MediaItem.Builder()
            .setMediaId(contentItem.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(contentItem.title)
                    .setArtworkUri(Uri.parse(contentItem.thumbnailUrl))
                    .setDescription(contentItem.description)
                    .build(),
            )
            .setUri(url ?: contentItem.url)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }

    override suspend fun onSocketMessageReceived(event: SocketMessageEvent) {
        // The base handler runs first, then the replies controller gets the same event.
        super.onSocketMessageReceived(event)
        repliesCommentsController.onSocketMessageReceived(event)
    }

    override fun onCleared() {
        // The replies controller belongs to this class, so it is released here after the base
        // cleanup.
        super.onCleared()
        repliesCommentsController.release()
    }

    // Loops until viewModelScope is cancelled in onCleared, since delay is cancellable; positions
    // are cached only while a user profile is loaded and a player exists.
    private fun recordPlaybackPosition() {
        viewModelScope.launch {
            while (true) {
                if (userProfile.value != null) {
                    mediaPlayer.currentPlayer?.let {
                        // currentPosition is in milliseconds, so 12345 becomes a Duration of
                        // 12.345 seconds.
                        val duration = it.currentPosition.toDuration(DurationUnit.MILLISECONDS)
                        itemRepository.cachePlaybackPosition(contentId, duration)
                    }
                }
                // Five seconds between writes, so up to about five seconds of progress may not be
                // cached when the screen closes.
                delay(5.seconds)
            }
        }
    }
}
