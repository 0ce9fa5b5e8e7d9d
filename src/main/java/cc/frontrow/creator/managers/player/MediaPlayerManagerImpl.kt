package cc.frontrow.creator.managers.player

import android.net.Uri
import android.util.Patterns
import androidx.media3.common.Player
import androidx.media3.exoplayer.analytics.AnalyticsListener
import cc.frontrow.creator.data.repository.CreatorDataStore
import cc.frontrow.creator.data.repository.LanguageRepository
import cc.frontrow.creator.data.repository.PlayerLanguageRepository
import cc.frontrow.creator.data.repository.UserProfileRepository
import cc.frontrow.creator.data.rudder.EventsTracker
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.domain.use_cases.track_events.Playback
import cc.frontrow.creator.domain.use_cases.track_events.PlaybackEventsUseCase
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import cc.frontrow.creator.media.entities.PlayerDataState
import content.MediaContentItem
import mediaitem.MediaItemFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber

/**
 * Drives one [MediaPlayer] for a screen: loads the item the screen provides, keeps the player's
 * audio and subtitle languages on the user's choice, saves a new choice, and tracks playback and
 * roll events for the item.
 */
class MediaPlayerManagerImpl(
    val host: MediaPlayerHost,
    val creatorDataStore: CreatorDataStore,
    val eventsTracker: EventsTracker,
    val languageRepository: LanguageRepository,
    val userProfileRepository: UserProfileRepository,
    val playerLanguageRepository: PlayerLanguageRepository,
    val analyticsTracker: analytics.EventsTracker,
) {
    private val playbackEventsUseCase = PlaybackEventsUseCase(eventsTracker)

    /** Reports a playback failure of the current item; the player holds it once, however often prepare runs. */
    private val playbackErrorListener = PlaybackErrorListener(this)

    /**
     * Taken once at construction; playback time while casting is measured from here.
     */
    private val startInstant: Instant = Clock.System.now()

    /**
     * Set by addCallback; the launching calls throw if it was never set.
     */
    lateinit var scope: CoroutineScope

    /**
     * Set by setMediaPlayerItemProvider; isMediaItemValid checks it first, the other readers throw
     * if it is unset.
     */
    internal lateinit var mediaPlayerItemProvider: () -> MediaContentItem?

    private var sourceUrl: String? = null

    /**
     * Resize mode of the player view (an AspectRatioFrameLayout RESIZE_MODE_* value).
     */
    val resizeMode = MutableStateFlow(0)

    fun addCallback(scope: CoroutineScope) {
        this.scope = scope
    }

    fun setMediaPlayerItemProvider(provider: () -> MediaContentItem?) {
        mediaPlayerItemProvider = provider
    }

    fun getPlayer(): Player = host.currentPlayer

    fun getMediaPlayer(): MediaPlayer = host

    fun getPlaybackStateFlow(): StateFlow<PlayerDataState> = host.playerDataState

    /**
     * Playback position in milliseconds, emitted when it changes.
     */
    fun getPositionFlow(): Flow<Long> = host.playerDataState.map { it.currentTime }.distinctUntilChanged()

    fun getStartInstant(): Instant = startInstant

    /**
     * A url passes if it names a scheme (a stream or a local file) or the platform web-URL pattern
     * matches the whole string; a non-empty contentId is also required.
     */
    fun isMediaItemValid(): Boolean {
        if (!::mediaPlayerItemProvider.isInitialized) {
            return false
        }
        val item = mediaPlayerItemProvider() ?: return false
        val isValidUrl = Uri.parse(item.url).scheme != null || Patterns.WEB_URL.matcher(item.url).matches()
        return isValidUrl && !item.contentId.isNullOrEmpty()
    }

    /**
     * The url played when the item provides none, e.g. a stream url handed to the screen.
     */
    fun setSourceUrl(sourceUrl: String?) {
        this.sourceUrl = sourceUrl
    }

    /**
     * Applies the user's audio and subtitle languages (the persisted one first, see
     * PlayerLanguageRepository), then every later change of the saved settings, and tracks the
     * player's playback events for the current item.
     */
    fun prepare() {
        host.currentPlayer.addListener(playbackErrorListener)
        scope.launch {
            val languages = playerLanguageRepository(null)
            Timber.i("initial player language is %s", languages)
            host.updatePlayerSettings(languages.audio, languages.subtitle)
            creatorDataStore.getPlayerSavedSettings()
                .drop(1)
                .collect { host.updatePlayerSettings(it.audio, it.subtitle) }
        }
        scope.launch {
            host.playbackEvents.collect { trackPlayback(it) }
        }
        scope.launch {
            (host as? MediaPlayerImpl)?.rollsEvents?.collect { trackRollsView(it, null) }
        }
    }

    fun play() {
        host.currentPlayer.play()
    }

    fun stop() {
        host.currentPlayer.stop()
    }

    /**
     * Loads the current item, built by [mediaItemFactory] from its url (or the source url), at
     * [startPositionMs]; a reset or null position starts from the beginning.
     */
    fun seekTo(
        startPositionMs: Long?,
        resetPosition: Boolean,
        mediaItemFactory: MediaItemFactory,
        mediaItemIndex: Int
    ) {
        val url = mediaPlayerItemProvider()?.url ?: sourceUrl ?: return
        val mediaItem = mediaItemFactory.createMediaItem(url)
        host.setupMediaPlayer(mediaItem, if (resetPosition) null else startPositionMs)
    }

    fun setAnalyticsListener(listener: AnalyticsListener) {
        host.localPlayer.addAnalyticsListener(listener)
    }

    fun addListener(listener: Player.Listener) {
        host.currentPlayer.addListener(listener)
    }

    fun removeListener(listener: Player.Listener) {
        host.currentPlayer.removeListener(listener)
    }

    /**
     * Shows the subtitles of [id] (a language or track id), keeping the current audio, and saves
     * the choice.
     */
    fun setCaption(id: String) {
        val audio = host.playerDataState.value.playerLanguageFormat.firstOrNull { it.isSelected }?.formatId
        host.updatePlayerSettings(audio, id)
        scope.launch {
            try {
                creatorDataStore.updatePlayerSubtitleLanguage(id)
            } catch (e: Exception) {
                Timber.e(e, "failed to update $id")
            }
        }
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        host.currentPlayer.playWhenReady = playWhenReady
    }

    fun setResizeMode(resizeMode: Int) {
        this.resizeMode.value = resizeMode
    }

    fun setVolume(volume: Float) {
        host.currentPlayer.volume = volume
    }

    internal fun trackPlayback(playback: Playback) {
        val mediaItem = mediaPlayerItemProvider() ?: return
        // Items without a content type are never tracked.
        val type = mediaItem.contentType ?: return
        val contentId = mediaItem.contentId ?: return
        val stats = host.currentPlayerStats()
        val state = host.playerDataState.value
        playbackEventsUseCase(
            bitrate = stats.bitrate,
            isLive = stats.isLive,
            userId = userProfileRepository.userProfile.value?.userId,
            contentId = contentId,
            contentType = type.rawValue,
            fullScreen = resizeMode.value != 0,
            contentDuration = state.totalDuration,
            accumulativeTime = stats.accumulativeTime,
            playbackPosition = stats.playbackPosition.inWholeMilliseconds,
            videoHeight = stats.videoSize.second,
            videoWidth = stats.videoSize.first,
            playback = playback,
            audioLanguage = state.playerLanguageFormat.firstOrNull { it.isSelected }?.language.orEmpty(),
            captionsLanguage = state.availableCaptionLanguages.firstOrNull { it.isSelected }?.language.orEmpty(),
            castingDevice = state.castingDevice,
        )
    }

    fun trackRollsView(playback: RollsPlaybackEvent.Rolls, source: String?) {
        val mediaItem = mediaPlayerItemProvider() ?: return
        val stats = host.currentPlayerStats()
        val state = host.playerDataState.value
        eventsTracker.trackCustomEvent(
            playback.rawValue,
            mapOf(
                "content_id" to mediaItem.contentId,
                "is_live" to stats.isLive,
                "bitrate" to stats.bitrate,
                "video_height" to stats.videoSize.second,
                "video_width" to stats.videoSize.first,
                "casting_device" to state.castingDevice,
                "url" to source,
                "content_playback_position" to stats.playbackPosition.inWholeSeconds,
            )
        )
    }

    /**
     * The exit event is sent while the player still holds the item; the player is released after.
     */
    fun release() {
        trackPlayback(Playback.Exited)
        Timber.i("should release player")
        host.release()
    }
}
