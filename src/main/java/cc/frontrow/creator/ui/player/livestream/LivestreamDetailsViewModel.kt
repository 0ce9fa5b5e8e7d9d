/*
 * Drives the livestream player screen on top of a shared details base class, supplying
 * livestream-specific media items, share models and mapped UI state. Setup runs in a fixed order
 * in init. Real-time channel messages then arrive through subscribeToSocketMessages, and
 * onMessageReceived dispatches them to handlers for stream state, presence and comments. The state
 * and presence handlers rebuild the screen content through playerStateMapper from the shared
 * fields livestreamState, solsaVex and screenOpenedTime, so those fields are updated before each
 * mapper call. Once the stream is ENDED, downloads can be allowed, no new subscription starts and
 * the player's own position is reported.
 */
package cc.frontrow.creator.ui.player.livestream

import android.content.Context
import android.net.Uri
import android.widget.Toast

import androidx.lifecycle.viewModelScope
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.MimeTypes

import cc.frontrow.creator.data.ably.AblyConnection
import cc.frontrow.creator.data.ably.entities.AblyMessage
import cc.frontrow.creator.data.ably.entities.AblyMessageData
import cc.frontrow.creator.data.ably.entities.State
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.share.ShareLivestreamContent
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.repository.CommentsRepository
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.ItemRepository
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.MediaDownloadRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.domain.use_cases.track_events.LikeEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.PlaybackEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEventsUseCase
import cc.frontrow.creator.domain.use_cases.track_events.ShareContentEventUseCase
import cc.frontrow.creator.domain.use_cases.track_events.downloads.ContentDownloadEventsUseCase
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.ui.player.AbstractDetailsViewModel
import cc.frontrow.creator.ui.player.entities.PlayerScreenContent
import cc.frontrow.creator.ui.player.entities.mappers.toLivestreamState
import cc.frontrow.creator.ui.player.entities.mappers.toSocketMessageEvent
import cc.frontrow.creator.ui.player.entities.mappers.CommentMapper
import cc.frontrow.creator.ui.player.entities.mappers.PlayerStateMapper
import cc.frontrow.creator.ui.utils.CalendarReminderUtil

import com.bugsnag.android.Bugsnag

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant

import timber.log.Timber

/**
 * Most dependencies are only forwarded to the base class; the ones kept as private vals are used
 * directly in this class.
 */
@Suppress("LongParameterList")
class LivestreamDetailsViewModel(
    private val contentId: String,
    contentType: PageItemType,
    private val ablyConnection: AblyConnection,
    private val mediaPlayer: MediaPlayer,
    private val calendarReminderUtil: CalendarReminderUtil,
    creatorDataStore: CreatorDataStore,
    screenEventsUseCase: ScreenEventsUseCase,
    channelRepository: ChannelRepository,
    likeEventsUseCase: LikeEventsUseCase,
    userProfileRepository: UserProfileRepository,
    playbackEventsUseCase: PlaybackEventsUseCase,
    itemRepository: ItemRepository<Livestream>,
    mapper: PlayerStateMapper,
    commentMapper: CommentMapper,
    commentsRepository: CommentsRepository,
    languageRepository: LanguageRepository,
    shareContentEventUseCase: ShareContentEventUseCase,
    mediaDownloadRepository: MediaDownloadRepository,
    contentDownloadEventsUseCase: ContentDownloadEventsUseCase
) : AbstractDetailsViewModel<Livestream, PlayerScreenContent.Livestream>(
    contentId,
    contentType,
    userProfileRepository,
    mediaPlayer,
    likeEventsUseCase,
    playbackEventsUseCase,
    channelRepository,
    screenEventsUseCase,
    itemRepository,
    mapper,
    languageRepository,
    creatorDataStore,
    shareContentEventUseCase,
    mediaDownloadRepository,
    contentDownloadEventsUseCase,
    ablyConnection,
    commentsRepository,
    commentMapper
) {

    // Pause after each added chat message so incoming comments are not processed all at once
    private val chatMessageThrottlingDelay = 333.toDuration(DurationUnit.MILLISECONDS)

    /**
     * Captured once when the view model is built; it is the baseline for elapsed live time and is
     * passed to the mapper on every rebuild.
     */
    private val screenOpenedTime = Clock.System.now()
    /**
     * Starts at 0, then overwritten from activeViewerCount by onContentItemRetrieved and by
     * presence messages, with a null count stored as 0.
     */
    private var solsaVex = 0
    /**
     * Stays UNKNOWN until the item or a state message sets it; it gates the subscription, player
     * setup and the playback position.
     */
    private var livestreamState = LivestreamState.UNKNOWN

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so the fields above
     * already hold values when these calls run.
     */
    init {
        setupPlayerCasting()
        loadScreenData()
        listenForPlayerEvents()
        observeProfileUpdate()
        updatePlayerWithSavedProperties()
    }

    /**
     * The && short-circuits, so for a LIVE stream this returns false without consulting the base
     * class.
     */
    override fun allowDownloadActions(): Boolean =
        contentItem.state == LivestreamState.ENDED && super.allowDownloadActions()

    /**
     * Skipping ended streams means a finished livestream never opens a channel subscription here.
     */
    override fun subscribeToSocketMessages() {
        if (livestreamState == LivestreamState.ENDED) return

        // Role is null when no profile has been loaded.
        val role = (userProfile.value as UserProfile?)?.role
        // The previous collection job is cancelled first, so calling this again does not leave two
        // collectors handling the same channel.
        socketMessageSubscription?.cancel()
        socketMessageSubscription = viewModelScope.launch {
            ablyConnection
                .subscribeToChannel(contentId, PageItemType.LIVESTREAM.rawValue, role)
                .collect { messages ->
                    messages.forEach { onMessageReceived(it) }
                }
        }
    }

    /**
     * Copies the fetched viewer count and state into the fields the mapper reads.
     */
    override fun onContentItemRetrieved(contentItem: Livestream) {
        solsaVex = contentItem.activeViewerCount ?: 0
        livestreamState = contentItem.state
    }

    /**
     * Data of any other type falls through the when and is ignored. The catch means a failing
     * message, for example one missing id or timestamp, does not end the collection of later
     * messages. A message named "messageDeleted" is passed on as a deletion.
     */
    internal suspend fun onMessageReceived(message: AblyMessage) {
        try {
            when (val data = message.data) {
                is AblyMessageData.AblyLivestreamState -> updateLivestreamState(data)
                is AblyMessageData.LivestreamPresenceData -> updatePresenceState(data)
                is AblyMessageData.AblyComment -> onCommentMessageReceived(
                    commentId = message.id!!,
                    timestamp = Instant.fromEpochMilliseconds(message.timestamp!!),
                    deletion = message.name == "messageDeleted",
                    ablyComment = data
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.d("error handling ably message ${Unit}")
        }
    }

    /**
     * Messages are handled one after another inside collect, so the delay slows the whole
     * subscription: a batch of three added comments takes at least about one second (3 × 333 ms).
     * Deletions are not delayed.
     */
    private suspend fun onCommentMessageReceived(
        commentId: String,
        timestamp: Instant,
        deletion: Boolean,
        ablyComment: AblyMessageData.AblyComment
    ) {
        val socketMessageEvent = ablyComment.toSocketMessageEvent(commentId, timestamp, deletion)
        onSocketMessageReceived(socketMessageEvent)
        if (socketMessageEvent is SocketMessageEvent.MessageAdded) {
            delay(chatMessageThrottlingDelay)
        }
    }

    /**
     * Only the viewer count changes here; the rest of the screen content is rebuilt from the
     * current item and state.
     */
    private fun updatePresenceState(ablyMessageData: AblyMessageData.LivestreamPresenceData) {
        solsaVex = ablyMessageData.activeViewerCount ?: 0
        val content = playerStateMapper.invoke(
            contentItem,
            livestreamState,
            isContentLocked(contentItem),
            solsaVex,
            screenOpenedTime
        )
        updateScreenState(content)
    }

    private fun updateLivestreamState(message: AblyMessageData.AblyLivestreamState) {
        Timber.e("ably message state livestream", message.state)
        // LIVE and ENDED both swap in a new media item built from the message URL, which falls
        // back to contentItem.url when null. Any other state leaves the player untouched.
        when (message.state) {
            State.LIVE, State.ENDED -> {
                Timber.d("Livestream state changed. Setting player to VOD/LIVE")
                mediaItem = getMediaItemData(message.url)
                mediaPlayer.swapMediaItem(mediaItem)
            }

            else -> {
                /**no-op*/
            }
        }
        // The state is stored after the swap and before mapping, so the rebuilt screen reflects
        // the new state.
        livestreamState = message.toLivestreamState()
        val content = playerStateMapper.invoke(
            contentItem,
            livestreamState,
            isContentLocked(contentItem),
            solsaVex,
            screenOpenedTime
        )
        updateScreenState(content)
    }

    override fun provideShareContentModel(baseUrl: String) = ShareLivestreamContent(
        baseUrl = baseUrl,
        livestreamId = contentId,
        channelId = this.channelId,
        language = languageRepository.getSelectedLanguageCode()
    )

    /**
     * The HLS mime type fixes the format. A maximum live speed of 1.02 lets the player drift back
     * toward the live edge only slightly faster than real time.
     */
    override fun getMediaItemData(url: String?): MediaItem {
        return MediaItem.Builder()
            .setMediaId(contentItem.id)
            .setMediaMetadata(
                MediaMetadata.Builder()
                    .setTitle(contentItem.title)
                    .setArtworkUri(contentItem.thumbnailUrl?.let { Uri.parse(it) })
                    .setDescription(contentItem.description)
                    .build()
            )
            .setLiveConfiguration(MediaItem.LiveConfiguration.Builder().setMaxPlaybackSpeed(1.02f).build())
            .setUri(url ?: contentItem.url)
            .setMimeType(MimeTypes.APPLICATION_M3U8)
            .build()
    }

    override fun currentPlayingPosition(): Long? = null

    // While not ended, the position is the time elapsed since the screen was opened
    override fun getPlaybackPosition(playerPlaybackPosition: Long): Long =
        if (livestreamState != LivestreamState.ENDED) {
            // A screen opened 90 seconds ago reports 90000 ms here, whatever the player position
            // is.
            val elapsedLiveTime = Clock.System.now()
                .minus(screenOpenedTime)

            elapsedLiveTime.inWholeMilliseconds
        } else {
            playerPlaybackPosition
        }

    override fun getFeaturedMerchForPlayer(): List<Product> = contentItem.featuredMerch

    /**
     * Uses the same mapper arguments as the message handlers, except that the lock flag comes from
     * the caller.
     */
    override fun getMappedUIItem(isLocked: Boolean): PlayerScreenContent.Livestream =
        playerStateMapper.invoke(
            contentItem,
            livestreamState,
            isLocked,
            solsaVex,
            screenOpenedTime
        )

    /**
     * Streams that are neither LIVE nor ENDED get no player setup until a state message swaps a
     * media item in.
     */
    override fun setupPlayerWithItem() {
        when (livestreamState) {
            LivestreamState.LIVE, LivestreamState.ENDED -> {
                mediaPlayer.setupMediaPlayer(mediaItem = mediaItem)
            }

            else -> Unit
        }
    }

    /**
     * The reminder spans one hour from publishedAt; a stream published at 18:00 gets an 18:00 to
     * 19:00 entry. A null title or description becomes an empty string.
     */
    fun scheduleCalendarReminder(context: Context) {
        val startTime = contentItem.publishedAt

        if (startTime != null) {
            // The SCHEDULE screen event is tracked only when a start time exists.
            trackScreenStartEvent(ScreenEvent.SCHEDULE)
            calendarReminderUtil.scheduleCalendarReminder(
                context = context,
                title = contentItem.title.orEmpty(),
                description = contentItem.description.orEmpty(),
                startTime = startTime,
                endTime = startTime.plus(1.toDuration(DurationUnit.HOURS)),
                uuid = contentId,
                channelId = channelId,
                language = languageRepository.getSelectedLanguageCode()
            )
        } else {
            // Without a start time there is no reminder; the failure is logged, reported to
            // Bugsnag and shown to the user as a short toast.
            Timber.e("Could not schedule livestream calendar reminder because livestream has no publishedAt time")
            Bugsnag.notify(IllegalStateException("Could not schedule livestream calendar reminder because livestream has no publishedAt time"))
            Toast.makeText(context, "Unable to launch calendar.", Toast.LENGTH_SHORT).show()
        }
    }
}
