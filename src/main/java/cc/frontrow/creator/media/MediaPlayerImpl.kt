/*
 * Wraps a local ExoPlayer and an on-demand CastPlayer behind one MediaPlayer interface. When a
 * cast session appears or disappears, it moves the current media item, position, play intent and
 * track parameters to the other player. ExoPlayer is built once in init with an IMA ads loader and
 * the injected data source. The instance registers its own callbacks on whichever player is
 * current, on ExoPlayer analytics and on the cast framework. Player events become a UI StateFlow
 * and a flow of playback analytics events; tracks reported by the player become audio, caption and
 * resolution lists whose selections go back to the track selector. setupCasting has to run for
 * cast switching to happen, and release ends both players and the coroutine scope.
 */
package cc.frontrow.creator.media

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.common.AdViewProvider
import androidx.media3.cast.CastPlayer
import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Format
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.Timeline
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize
import androidx.media3.common.util.Util
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener
import androidx.media3.exoplayer.ima.ImaAdsLoader
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.ads.AdsLoader
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.extractor.DefaultExtractorsFactory
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.domain.use_cases.track_events.Playback
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerLanguageFormat
import cc.frontrow.creator.media.entities.PlayerStats
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.media.entities.PlayerVideoFormat
import cc.frontrow.creator.media.entities.TrackInfo
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.collect.ImmutableList
import java.util.ArrayList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import timber.log.Timber

/**
 * Its own overrides serve as the player listener, the ExoPlayer analytics listener, the cast state
 * listener and the cast session availability listener. The injected dataSourceFactory loads all
 * local media.
 */
class MediaPlayerImpl(
    private val context: Context,
    dataSourceFactory: DataSource.Factory,
    ) : MediaPlayer {
    /**
     * Used only when switching to the cast player, to turn the current MediaItem into the
     * MediaInfo sent to the receiver.
     */
    private val mediaInfoConverter = DefaultMediaItemConverter()

    /**
     * Total of closed playing intervals. playingSince marks the start of the open interval and is
     * null while not playing. For example, 30 s played, a pause, then playing again for 5 s gives
     * 35 s in currentPlayerStats.
     */
    private var playbackTime: Duration = Duration.ZERO
    private var playingSince: Instant? = null

    /**
     * Moves from NOT_STARTED to STARTED on the first rendered frame when playWhenReady is set.
     * Otherwise it waits in READY_TO_START until the first user play request, so the first-start
     * Playback.Started is emitted only once.
     */
    private var playbackStartedState = PlaybackStartedState.NOT_STARTED

    /**
     * Handed only to the ExoPlayer builder, so the resolution caps and language preferences set on
     * it act on local playback.
     */
    private val trackSelector = DefaultTrackSelector(context)
    /**
     * Used only for the seek debounce job in onPositionDiscontinuity, and cancelled in release.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * playerState represents UI-state which view can reconcile on rendering.
     */
    internal val playerState = MutableStateFlow(PlayerDataState())
    override val playerDataState: StateFlow<PlayerDataState> = playerState.asStateFlow()

    /**
     * Bitrate, video size and the live flag are updated by callbacks as they arrive. Accumulated
     * time and position are filled in only when currentPlayerStats reads it.
     */
    private var playbackStats: PlayerStats = PlayerStats(Pair(0, 0), 0L, 0L, false, Duration.ZERO)

    /**
     * A collector that subscribes late still receives up to the last five events. tryEmit never
     * suspends, but it returns false and drops the event when a slow collector leaves all five
     * slots unconsumed.
     */
    private val _playbackEvents = MutableSharedFlow<Playback>(
        replay = 5,
    )
    /**
     * Exposes the same shared flow, so the replay of five applies to every collector.
     */
    override val playbackEvents: Flow<Playback> = _playbackEvents

    /**
     * Roll (ad) events of the ads loader; the player's manager tracks them (trackRollsView).
     */
    internal val rollsEvents = MutableSharedFlow<RollsPlaybackEvent.Rolls>(extraBufferCapacity = 5)

    /**
     * The remembered play intent that setPlayer applies to whichever player becomes current. It is
     * written by setMediaItem and by user play/pause requests in onPlayWhenReadyChanged.
     */
    private var playWhenReady = true

    /**
     * Passed to the ads loader builder in init.
     */
    private val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
    private val adsLoader: ImaAdsLoader

    /**
     * Holds the ads loader's UI (e.g. the countdown); the player screen shows it over the video.
     */
    val adViewGroup: ViewGroup = FrameLayout(context)
    /**
     * Built in init before ExoPlayer, because the player builder takes it.
     */
    private val mediaSourceFactory: DefaultMediaSourceFactory

    /**
     * [exoPlayer] represents local ExoPlayer and it is always allocated,
     */
    private val exoPlayer: ExoPlayer
    /**
     * Always the ExoPlayer, even while a cast player is current.
     */
    override val localPlayer: ExoPlayer get() = exoPlayer

    /**
     * [castPlayerLazy] represents Remote chromecast session, it is always accessed via getter [getCastPlayer]
     * and allocated on demand.
     */
    private val castPlayerLazy: Lazy<CastPlayer?>

    /**
     * Only read once casting is set up: without Play Services or a cast context there is no cast player.
     */
    override val castPlayer: CastPlayer
        get() = checkNotNull(getCastPlayer()) { "casting is not available" }

    /**
     * Represents currently selected player: Either [CastPlayer] or local [ExoPlayer]
     * as a wrapped [PlayerType]
     * It is updated inside the [setPlayer] function and can never be null.
     */
    private val playerWrapperState: MutableStateFlow<PlayerType>
    /**
     * Read-only view of playerWrapperState; it only changes when setPlayer switches to a
     * CastPlayer or an ExoPlayer.
     */
    override val playerType: StateFlow<PlayerType> get() = playerWrapperState

    /**
     * Ad break positions of the current media in milliseconds.
     */
    public val hiddenTrackIds: MutableStateFlow<List<Long>>

    public var initialized = true
        private set

    /**
     * Copies of the lists last pushed into playerState. The setters compare against them and skip
     * the state update when nothing changed.
     */
    internal var videoTracks: List<PlayerVideoFormat> = emptyList()
    internal var audioTracks: List<PlayerLanguageFormat> = emptyList()
    internal var textTracks: List<PlayerLanguageFormat> = emptyList()

    /**
     * [currentMediaItem] holds currently selected media to be played regardless of
     * the player switching, so it's easier to initialize [player] on the first load of media
     */
    private var currentMediaItem: MediaItem? = null

    /**
     * The getter throws IllegalStateException until a media item has been stored. The setter only
     * stores the item and loads nothing into a player.
     */
    override var mediaItem: MediaItem
        get() = checkNotNull(currentMediaItem) { "no media item set up" }
        set(value) {
            currentMediaItem = value
        }

    /**
     * [startPositionMs] holds currently selected position to seek to regardless of player swithing
     */
    private var startPositionMs: Long? = null

    /**
     * [player] represents currently selected player: Either [CastPlayer] or local [ExoPlayer]
     */
    private var player: Player? = null

    /**
     * Reads fall back to the ExoPlayer while no player is set. Writes go through setPlayer, so
     * media, listeners and parameters move with the switch.
     */
    override var currentPlayer: Player
        get() = player ?: exoPlayer
        set(value) {
            setPlayer(value)
        }

    /**
     * True from the first paused discontinuity until one second passes without another one.
     */
    private var seekStarted = false
    /**
     * Pending job that clears seekStarted; each new discontinuity replaces it.
     */
    private var positionJob: Job? = null

    /**
     * Order matters here: the ads loader and media source factory must exist before the ExoPlayer
     * builder consumes them.
     */
    init {
        // The countdown is the only ad UI element requested. Ad events go to a
        // RollsAdEventListener that is given this instance.
        adsLoader = ImaAdsLoader.Builder(context)
            .setImaSdkSettings(imaSdkSettings)
            .setAdUiElements(setOf(UiElement.COUNTDOWN))
            .setAdEventListener(RollsAdEventListener(this))
            .build()

        // The DefaultDataSource.Factory passed to the constructor is replaced by the injected
        // factory. Live playback targets 10 s behind the live edge, and the ads loader and ad view
        // group are handed over through providers for client-side ad insertion.
        mediaSourceFactory = DefaultMediaSourceFactory(
            DefaultDataSource.Factory(context),
            DefaultExtractorsFactory(),
        )
            .setDataSourceFactory(dataSourceFactory)
            .setLiveTargetOffsetMs(10_000L)
            .setLocalAdInsertionComponents(
                AdsLoader.Provider { adsLoader },
                AdViewProvider { adViewGroup },
            )

        // Holds a local wake lock while playing, seeks 10 s forward or back, and passes true to
        // setAudioAttributes so the player handles audio focus itself.
        exoPlayer = ExoPlayer.Builder(context)
            .setWakeMode(C.WAKE_MODE_LOCAL)
            .setSeekForwardIncrementMs(10_000L)
            .setSeekBackIncrementMs(10_000L)
            .setTrackSelector(trackSelector)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                    .build(),
                true,
            )
            .setMediaSourceFactory(mediaSourceFactory)
            .build()
        // Analytics callbacks come only from the ExoPlayer. Player.Listener registration happens
        // in setPlayer for whichever player is current.
        exoPlayer.addAnalyticsListener(this)

        // The cast player is created on first access. A null result is cached as well, so a
        // missing cast context is not retried for the life of this instance.
        castPlayerLazy = lazy { getCastContext()?.let { CastPlayer(it) } }
        // Starts as the local player, matching currentPlayer's fallback before any media is set.
        playerWrapperState = MutableStateFlow<PlayerType>(PlayerType.LocalPlayer(exoPlayer))

        hiddenTrackIds = MutableStateFlow(emptyList())
    }

    /**
     * Last audio and caption choices, each a format id or label. updateTracks reapplies them every
     * time the tracks change.
     */
    private var audioLanguage: String? = null
    private var textLanguage: String? = null

    /**
     * Each track change rebuilds the lists and reapplies the stored language choices.
     */
    override fun onTracksChanged(tracks: Tracks) {
        updateTracks()
    }

    /**
     * Only repeat transitions emit Started again. Media set through setupMediaPlayer uses
     * REPEAT_MODE_OFF, so there this does not fire.
     */
    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            _playbackEvents.tryEmit(Playback.Started)
        }
    }

    /**
     * A roll ended (completed or skipped): its end is tracked.
     */
    fun onRollsEnded(rolls: RollsPlaybackEvent.Rolls) {
        // tryEmit does not suspend the ads callback; the event is dropped if the buffer is full.
        rollsEvents.tryEmit(rolls)
    }

    /**
     * No roll is current any more, so the player state drops the ad.
     */
    fun onRollsBreakEnded() {
        playerState.update { it.copy(currentAd = null) }
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        Timber.d("player has been release ${eventTime.realtimeMs}")
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        // The error flag follows the player: true while an error is set and false once it is
        // cleared.
        playerState.update { it.copy(error = error != null) }
        Timber.e("onPlayerErrorChanged: $error")
    }

    /**
     * Remembers the previous playback state so that READY after BUFFERING can be told apart from
     * other READY transitions.
     */
    private var lastPlaybackState: Int? = null

    /**
     * Takes one snapshot of the player per event batch. Negative duration or position, as with
     * C.TIME_UNSET before the duration is known, is reported as 0.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        val duration = if (player.duration < 0) 0L else player.duration
        val currentPosition = if (player.currentPosition < 0) 0L else player.currentPosition
        val bufferedPercentage = player.bufferedPercentage
        val isPlaying = player.isPlaying

        val currentState = player.playbackState

        // Buffering and finish events are emitted only for batches that contain a playback state
        // change.
        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            Timber.d("current state is $currentState")
            val playbackState = player.playbackState
            if (playbackState == Player.STATE_BUFFERING) {
                Timber.d("buffering started")
                _playbackEvents.tryEmit(Playback.BufferingStarted)
            } else if (playbackState == Player.STATE_READY) {
                Timber.d("state ready")
                // BufferingCompleted requires READY right after BUFFERING and a position above 0.
                // The first load at position 0 therefore emits BufferingStarted but no completion.
                if (lastPlaybackState == Player.STATE_BUFFERING) {
                    if (player.currentPosition > 0) {
                        Timber.d("buffering finished")
                        _playbackEvents.tryEmit(Playback.BufferingCompleted)
                    }
                }
            } else if (playbackState == Player.STATE_IDLE) {
                Timber.d("state idle")
            } else if (playbackState == Player.STATE_ENDED) {
                Timber.d("playback finished")
                // Emitted once each time the player reaches STATE_ENDED.
                _playbackEvents.tryEmit(Playback.Finished)
                lastPlaybackState = null
            }

            // Stores the state for the next batch's READY-after-BUFFERING check.
            lastPlaybackState = player.playbackState
        }

        // Live offset in milliseconds for live items; null for everything else.
        val liveOffset = if (player.isCurrentMediaItemLive) {
            player.currentLiveOffset.toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }
        // Overwrites these UI fields on every event batch, not only when the state changed.
        playerState.update {
            it.copy(
                isPlaying = isPlaying,
                totalDuration = duration,
                currentTime = currentPosition,
                liveOffset = liveOffset,
                bufferedPercentage = bufferedPercentage,
                playbackState = currentState,
            )
        }

        // A non-live item has a null offset, which always clears the live flag of the stats.
        if (playbackStats.isLive != (liveOffset != null)) {
            playbackStats = playbackStats.copy(isLive = liveOffset != null)
        }
    }

    /**
     * A live stream that fails is sent back to its default position, the live edge, and prepared
     * again. Errors on non-live items are left to onPlayerErrorChanged's flag.
     */
    override fun onPlayerError(error: PlaybackException) {
        Timber.w("error received ${error.errorCode}")
        player?.apply {
            if (this.isCurrentMediaItemLive) {
                seekToDefaultPosition()
                this.prepare()
            }
        }
    }

    /**
     * Adds the still-open playing interval to the stored total without closing it.
     * accumulativeTime is truncated to whole seconds, so 65.9 s becomes 65. The position is 0 when
     * no player is set.
     */
    override fun currentPlayerStats(): PlayerStats {
        val playingSince = playingSince
        val result = if (playingSince != null) {
                playbackTime + (Clock.System.now() - playingSince)
            } else {
                playbackTime
            }

        return playbackStats.copy(
            accumulativeTime = result.toLong(DurationUnit.SECONDS),
            playbackPosition = player?.currentPosition?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO,
        )
    }

    /**
     * The JVM name avoids a clash with getCastPlayer(), the generated getter of the castPlayer
     * property.
     */
    @JvmName("castPlayerOrNull")
    fun getCastPlayer(): CastPlayer? {
        return castPlayerLazy.value
    }

    /**
     * getCastContext initializes context if Google Play Services are available
     */
    fun getCastContext(): CastContext? {
        // Without successful Play Services availability, null is returned before the shared cast
        // context is touched.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SUCCESS) {
            return null
        }

        // getSharedInstance can throw; the error is logged and casting is treated as unavailable.
        return try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            Timber.e(e, "cannot create casting context")
            null
        }
    }

    /**
     * Formats without an id, label or language are dropped, and only the first format of each id is
     * kept. Without a selected language the track flagged as default is marked selected.
     */
    private fun getLanguageFormats(trackType: Int, selectedLanguage: String?): List<PlayerLanguageFormat> {
        Timber.d("selectedLanguage %s", selectedLanguage)
        // Missing ids are filled in before the validity filter, so a rendition whose group has an
        // id still counts. For example, two formats that both end up with id "a1" yield one entry,
        // taken from the first. A selected language is matched against the format id, not the
        // language code.
        return tracksOfType(trackType).asSequence()
            .map {
                // The HLS player leaves a rendition's format without an id; its track group has one.
                it.format.takeIf { format -> format.id != null } ?: it.format.buildUpon().setId(it.trackGroup.mediaTrackGroup.id).build()
            }
            .filter {
                // Caption formats go through the same check, so they also need an id, label and
                // language.
                isAudioFormatValid(it)
            }
            .distinctBy {
                it.id
            }
            .map { format ->
                PlayerLanguageFormat(
                    isSelected = if (selectedLanguage != null) selectedLanguage == format.id else isDefault(format),
                    label = format.label!!,
                    language = format.language!!,
                    formatId = format.id!!,
                )
            }
            .toList()
    }

    internal fun isAudioFormatValid(format: Format): Boolean =
        format.id != null && format.label != null && format.language != null

    /**
     * Tests the default selection bit of the format's flags.
     */
    internal fun isDefault(format: Format): Boolean = (format.selectionFlags and C.SELECTION_FLAG_DEFAULT) != 0

    /**
     * Gives Tracks.EMPTY when no player is set or the player does not offer COMMAND_GET_TRACKS, so
     * callers never touch tracks they may not read.
     */
    fun getCurrentTracks(): Tracks {
        return if (player?.isCommandAvailable(Player.COMMAND_GET_TRACKS) == true) {
            player?.currentTracks ?: Tracks.EMPTY
        } else {
            Tracks.EMPTY
        }
    }

    /**
     * Audio and caption lists are rebuilt on every call. The video list is built only while the
     * state's list is empty, which keeps the user's resolution choice. For example, 1080p and 720p
     * variants become [Auto(selected), 1080p, 720p].
     */
    fun updateTracks() {
        setAudioTracks(getLanguageFormats(trackType = C.TRACK_TYPE_AUDIO, audioLanguage))
        // filling the videoTracks
        if (getCurrentTracks().groups.isNotEmpty() && playerState.value.playerVideoFormat.isEmpty()) {
            // Variant ids without a format id become "groupId:index", which keeps variants of one
            // group apart.
            val videoTracks = tracksOfType(C.TRACK_TYPE_VIDEO).asSequence()
                .map {
                    // The HLS player leaves a variant's format without an id; its track group and index name it.
                    it.format.takeIf { format -> format.id != null } ?: it.format.buildUpon().setId("${it.trackGroup.mediaTrackGroup.id}:${it.trackIndex}").build()
                }
                // filtering empty ones
                .filter {
                    it.id != null
                }
                .map {
                    PlayerVideoFormat.Resolution(
                        id = it.id!!,
                        label = it.label ?: "${it.width}x${it.height}",
                        width = it.width,
                        height = it.height,
                        isSelected = false,
                    )
                }
                .toCollection(ArrayList<PlayerVideoFormat>())
            // Auto goes first and starts selected, matching the uncapped track selector.
            if (videoTracks.isNotEmpty()) {
                videoTracks.add(0, PlayerVideoFormat.Auto(isSelected = true))
                setVideoTracks(videoTracks)
            }
        }
        // The caption list must be refreshed before updatePlayerSettings, because that method
        // matches choices against the lists in playerState.
        setTextTracks(getLanguageFormats(trackType = C.TRACK_TYPE_TEXT, textLanguage))
        // Reapplies the stored choices so new track lists show the right selection and the
        // selector keeps the override.
        updatePlayerSettings(audioLanguage, textLanguage)
    }

    /**
     * Flattens every group of the given type into one entry per format. For example, an audio
     * group of two formats gives two TrackInfo entries with indices 0 and 1.
     */
    private fun tracksOfType(trackType: Int): List<TrackInfo> {
        return if (getCurrentTracks().groups.isEmpty()) {
            emptyList()
        } else
            getCurrentTracks().groups
                .filter { group -> group.type == trackType }
                .flatMap { group ->
                    (0 until group.length).map { index ->
                        TrackInfo(group, index)
                    }
                }
    }

    /**
     * Skips the state update when the list equals the last one pushed.
     */
    private fun setAudioTracks(tracks: List<PlayerLanguageFormat>) {
        if (audioTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(playerLanguageFormat = tracks)
        }
        audioTracks = tracks
    }

    /**
     * Same equality guard as setAudioTracks, applied to the caption list.
     */
    private fun setTextTracks(tracks: List<PlayerLanguageFormat>) {
        if (textTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(availableCaptionLanguages = tracks)
        }

        textTracks = tracks
    }

    /**
     * setPlayer sets player to an exposable stateflow [playerWrapperState] to broadcast player lifecycle
     */
    private fun setPlayer(newPlayer: Player?) {
        // Switching to the player that is already current does nothing.
        if (player != newPlayer) {
            val existingPlayer = player
            // An ended player hands over the start position, or TIME_UNSET when there is none, so
            // playback restarts instead of resuming at the end. Otherwise the live position
            // carries over; for example, casting at 42 s starts the cast player at 42000 ms.
            val defaultPosition = startPositionMs ?: C.TIME_UNSET
            val currentPosition = if (existingPlayer?.playbackState == Player.STATE_ENDED) {
                defaultPosition
            } else {
                existingPlayer?.currentPosition ?: defaultPosition
            }
            // The outgoing player is only stopped: the local player is kept for when casting ends.
            existingPlayer?.apply {
                stop()
                removeListener(this@MediaPlayerImpl)
            }

            // A null player leaves the old one stopped and detached, and no new player is set up.
            if (newPlayer == null) {
                this.player = null
                return
            }
            val mediaItem = currentMediaItem
            if (mediaItem != null) {
                // The single item is loaded at index 0 and the carried position. Without a stored
                // item, the new player only gets the listener and parameters.
                newPlayer.setMediaItems(
                    mediaItem.let { ImmutableList.of(it) },
                    0,
                    currentPosition
                )
            }
            newPlayer.addListener(this@MediaPlayerImpl)
            // Copying the outgoing parameters keeps language and size choices across the switch; a
            // new default set is used only when there was no previous player.
            newPlayer.trackSelectionParameters =
                existingPlayer?.trackSelectionParameters
                    ?: TrackSelectionParameters.Builder(context).build()
            newPlayer.playWhenReady = playWhenReady
            // Prepare runs only after media, listener, parameters and play intent are in place.
            newPlayer.prepare()

            // swap the player
            player = newPlayer
            // The ads loader always follows the current player.
            adsLoader.setPlayer(newPlayer)

            // cast player
            val isCastPlayer = newPlayer is CastPlayer
            // For a cast player, the item is also converted to MediaInfo and loaded through the
            // session's remote media client. A failed conversion is logged and nothing is loaded.
            if (isCastPlayer) {
                getCastContext()
                    ?.sessionManager
                    ?.currentCastSession
                    ?.remoteMediaClient?.let { remoteMediaClient ->
                        var mediaLoadRequestData: MediaLoadRequestData? = null
                        val castMediaItem = currentMediaItem
                        if (castMediaItem != null) {
                            try {
                                val mediaInfo = mediaInfoConverter.toMediaQueueItem(castMediaItem).media
                                mediaLoadRequestData = MediaLoadRequestData.Builder()
                                    .setMediaInfo(mediaInfo)
                                    .build()
                            } catch (t: Exception) {
                                Timber.e(t, "cannot convert ${currentMediaItem} to MediaLoadRequestData")
                            }
                        }
                        if (mediaLoadRequestData != null) {
                            remoteMediaClient.load(mediaLoadRequestData)
                        }
                    }

                // The wrapper state changes only for CastPlayer or ExoPlayer instances; any other
                // Player type leaves it as it was.
                playerWrapperState.update {
                    PlayerType.RemotePlayer(newPlayer as CastPlayer)
                }
            } else if (newPlayer is ExoPlayer) {
                playerWrapperState.update {
                    PlayerType.LocalPlayer(newPlayer)
                }
            }
        }
    }

    /**
     * Seek to exact video format if it exists or switch to adaptive bitrate if it does not
     */
    override fun setResolution(videoFormat: PlayerVideoFormat) {
        // Runs only while a player is set. Choosing 1280x720 caps adaptive selection at that size;
        // lower variants can still be picked. Int.MAX_VALUE in both dimensions removes the cap for
        // Auto.
        player?.apply {
            val videoTrackParameters = if (videoFormat is PlayerVideoFormat.Resolution) {
                trackSelector.buildUponParameters().setMaxVideoSize(videoFormat.width, videoFormat.height).build()
            } else {
                // there can be no fixed size
                trackSelector.buildUponParameters().setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE).build()
            }
            trackSelector.setParameters(videoTrackParameters)
        }

        // Mark the chosen format as selected
        val currentVideoTracks = playerState.value.playerVideoFormat
        setVideoTracks(
            currentVideoTracks.mapTo(
                ArrayList<PlayerVideoFormat>(
                    currentVideoTracks.size,
                ),
            ) { videoTrack ->
                when (videoTrack) {
                    is PlayerVideoFormat.Auto -> PlayerVideoFormat.Auto(isSelected = videoFormat is PlayerVideoFormat.Auto)
                    is PlayerVideoFormat.Resolution -> {
                        PlayerVideoFormat.Resolution(
                            id = videoTrack.id,
                            label = videoTrack.label,
                            width = videoTrack.width,
                            height = videoTrack.height,
                            isSelected = videoTrack.id == videoFormat.id,
                        )
                    }
                }
            },
        )
    }

    /**
     * The same equality guard as the audio and caption setters.
     */
    private fun setVideoTracks(tracks: ArrayList<PlayerVideoFormat>) {
        if (videoTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(playerVideoFormat = tracks)
        }
        videoTracks = tracks
    }

    /**
     * Always plays when ready, with repeat off.
     */
    override fun setupMediaPlayer(mediaItem: MediaItem, currentPlayingPosition: Long?) {
        setMediaItem(mediaItem, currentPlayingPosition, playWhenReady = true, repeatMode = Player.REPEAT_MODE_OFF)
    }

    /**
     * The new item replaces the current one on the current player, keeping its position (e.g. a
     * livestream whose url changed).
     */
    override fun swapMediaItem(mediaItem: MediaItem) {
        currentMediaItem = mediaItem
        player?.apply {
            // resetPosition false keeps the current position while the new item loads.
            setMediaItem(mediaItem, false)
            prepare()
        }
    }

    override fun setPlaybackSpeed(speed: Float) {
        // Goes through currentPlayer, so the ExoPlayer receives the speed when no player is set
        // yet.
        currentPlayer.setPlaybackSpeed(speed)
    }

    /**
     * The intent fields are stored first because setPlayer reads currentMediaItem, startPositionMs
     * and playWhenReady when it switches.
     */
    fun setMediaItem(
        mediaItem: MediaItem,
        startPositionMs: Long?,
        playWhenReady: Boolean,
        repeatMode: Int,
    ) {
        this.playWhenReady = playWhenReady
        currentMediaItem = mediaItem
        this.startPositionMs = startPositionMs

        // The cast player is the target only while its session is available; otherwise the
        // ExoPlayer is.
        val targetPlayer = if (getCastPlayer()?.isCastSessionAvailable == true) getCastPlayer() else exoPlayer
        // When the target is already current, the item is reloaded in place; otherwise setPlayer
        // switches players and loads it there.
        if (player != null && player == targetPlayer) {
            player?.apply {
                setMediaItem(mediaItem, startPositionMs ?: C.TIME_UNSET)
                this.playWhenReady = playWhenReady
                prepare()
            }
        } else {
            setPlayer(targetPlayer)
        }
        // The repeat mode is applied after either path, so it reaches the newly current player.
        player?.repeatMode = repeatMode

        // Rebuilds the track lists straight away rather than waiting for the player's next track
        // change.
        updateTracks()
    }

    fun togglePlayback() {
        // Flips the current player's play intent based on isPlaying; nothing happens when no
        // player is set.
        if (player?.isPlaying == true) {
            player?.playWhenReady = false
        } else {
            player?.playWhenReady = true
        }
    }

    /**
     * Last caption on/off value pushed as hasCaptions.
     */
    var subtitlesEnabled = false

    /**
     * Audio and text are matched by format id or label. A null audio keeps the current audio
     * override and selection flags. A null text clears the preferred text language, sets
     * hasCaptions to false and unmarks every caption.
     */
    override fun updatePlayerSettings(
        audio: String?,
        text: String?,
    ) {
        Timber.d("updatePlayerSettings %s %s", audio, text)
        audioLanguage = audio
        textLanguage = text
        val updatedParametersBuilder = trackSelector.buildUponParameters()
        // Matching uses the list already in playerState, so a choice that is not in it yet changes
        // neither the override nor the flags.
        val audioTrack = playerState.value.playerLanguageFormat.firstOrNull { it.formatId == audio || it.label == audio }
        audioTrack?.let {
            // The override pins track 0 of the first audio group whose first format id (or, without
            // one, the group's id, as getLanguageFormats names it) matches the chosen track.
            val trackOverride = getCurrentTracks().groups
                .filter { group -> group.type == C.TRACK_TYPE_AUDIO }
                .firstOrNull { group ->
                    (group.mediaTrackGroup.getFormat(0).id ?: group.mediaTrackGroup.id) ==
                        audioTrack.formatId
                }
                ?.let { group ->
                    TrackSelectionOverride(group.mediaTrackGroup, ImmutableList.of(0))
                }
            trackOverride?.let { updatedParametersBuilder.addOverride(it) }
            // Also prefers the chosen track's language, which still applies when no group matched
            // for an override.
            updatedParametersBuilder.setPreferredAudioLanguages(it.language)
        }

        val textTrack = playerState.value.availableCaptionLanguages.firstOrNull { it.formatId == text || it.label == text }
        if (textTrack != null) {
            updatedParametersBuilder.setPreferredTextLanguage(textTrack.language)
        } else {
            updatedParametersBuilder.setPreferredTextLanguage(null)
        }

        // Applying the parameters to the selector affects only the ExoPlayer.
        trackSelector.setParameters(updatedParametersBuilder.build())
        if (audio != null) {
            setAudioTracks(
                playerState.value.playerLanguageFormat.mapTo(
                    ArrayList<PlayerLanguageFormat>(playerState.value.playerLanguageFormat.size),
                ) { track ->
                    track.copy(isSelected = track.formatId == audio || track.label == audio)
                },
            )
        }
        // Captions count as on whenever a text choice was passed, even one that matched no track.
        val subsEnabled = (text != null)
        if (subtitlesEnabled != subsEnabled) {
            playerState.update { playerState ->
                playerState.copy(hasCaptions = subsEnabled)
            }
            subtitlesEnabled = subsEnabled
        }
        setTextTracks(
            playerState.value.availableCaptionLanguages.mapTo(
                ArrayList<PlayerLanguageFormat>(playerState.value.availableCaptionLanguages.size),
            ) { track ->
                track.copy(isSelected = track.formatId == text || track.label == text)
            },
        )
    }

    /**
     * Handles only user requests made while READY or BUFFERING; requests made earlier neither
     * change the stored intent nor emit events. A waiting first start emits Started, then Resumed
     * or Paused follows.
     */
    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
        if (reason == Player.PLAY_WHEN_READY_CHANGE_REASON_USER_REQUEST) {
            if (player?.playbackState != Player.STATE_READY &&
                player?.playbackState != Player.STATE_BUFFERING
            ) {
                return
            }
            this.playWhenReady = playWhenReady
            if (playbackStartedState == PlaybackStartedState.READY_TO_START && playWhenReady) {
                playbackStartedState = PlaybackStartedState.STARTED
                Timber.d("playback started for the first time")
                _playbackEvents.tryEmit(Playback.Started)
            }
            _playbackEvents.tryEmit(
                if (playWhenReady) Playback.Resumed else Playback.Paused,
            )
        }
    }

    /**
     * Keeps only the latest bitrate estimate for the stats.
     */
    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        playbackStats = playbackStats.copy(bitrate = bitrateEstimate)
    }

    /**
     * Stores the width and height of the latest rendered video size.
     */
    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        playbackStats = playbackStats.copy(videoSize = Pair(videoSize.width, videoSize.height))
    }

    /**
     * Ad break positions are collected only on a source update and only while hiddenTrackIds is
     * empty, so the list is built once per media.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
            val player = player
            if (hiddenTrackIds.value.isEmpty() && player != null) {
                // The timeline is read from the current player. When COMMAND_GET_TIMELINE is
                // unavailable it counts as empty and nothing is stored.
                val periodIndex = player.currentPeriodIndex
                val adPositionsMs = ArrayList<Long>()
                val currentTimeline = if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                    player.currentTimeline
                } else {
                    Timeline.EMPTY
                }
                if (!currentTimeline.isEmpty) {
                    val period = currentTimeline.getPeriod(periodIndex, Timeline.Period())
                    // lastWindowIndex equals the starting index, so only the current window is
                    // walked and the loop ends after one pass.
                    var windowIndex = player.currentMediaItemIndex
                    val lastWindowIndex = windowIndex
                    var windowOffsetUs = 0L
                    // collect ad group positions of the current window
                    while (true) {
                        val window = currentTimeline.getWindow(windowIndex, Timeline.Window())
                        // A window of unknown duration stops the walk; an empty position list is
                        // then stored.
                        if (window.durationUs == C.TIME_UNSET) {
                            break
                        }
                        for (periodIdx in window.firstPeriodIndex..window.lastPeriodIndex) {
                            currentTimeline.getPeriod(periodIdx, period)
                            // Ad groups already removed from the period are skipped.
                            for (adGroupIndex in period.removedAdGroupCount until period.adGroupCount) {
                                var adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex)
                                // A post-roll at end of source is placed at the period's duration,
                                // or skipped when that duration is unknown.
                                if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                                    if (period.durationUs == C.TIME_UNSET) {
                                        continue
                                    }
                                    adGroupTimeUs = period.durationUs
                                }
                                // For example, an ad group at 30000000 us in a period starting at
                                // window position 0 gives 30000 ms. Negative positions are
                                // dropped.
                                val positionInWindowUs = adGroupTimeUs + period.positionInWindowUs
                                if (positionInWindowUs >= 0L) {
                                    adPositionsMs.add(Util.usToMs(windowOffsetUs + positionInWindowUs))
                                }
                            }
                        }
                        windowOffsetUs += window.durationUs
                        if (windowIndex == lastWindowIndex) {
                            break
                        }
                        windowIndex++
                    }
                    hiddenTrackIds.update { adPositionsMs }
                    return
                }
            }
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
        // Mirrors the player's speed into the UI state.
        playerState.update { it.copy(playbackSpeed = playbackParameters.speed) }
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // An automatic transition to position 0 cancels the pending reset and reports no seek.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION &&
            newPosition.positionMs == 0L
        ) {
            positionJob?.cancel()
            return
        }

        val player = player
        // The play intent, not isPlaying, decides whether the player counts as paused.
        val isPlaying = player?.playWhenReady ?: false

        // Seek start is only reported while playback is paused.
        if (!seekStarted && !isPlaying) {
            seekStarted = true
            _playbackEvents.tryEmit(Playback.SeekStarted)
        }

        positionJob?.cancel()
        // Every discontinuity restarts the one-second timer. For example, seeks at 0 s, 0.5 s and
        // 1.2 s give a single SeekStarted, and the flag clears at 2.2 s.
        positionJob = scope.launch {
            // A seek that follows within a second belongs to the same scrub.
            delay(1_000L)
            seekStarted = false
        }
    }

    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        Timber.d("isPlaying changed to $isPlaying")

        // Opens an interval when playing starts and closes it into playbackTime when playing
        // stops. For example, playing from 10 s to 25 s adds 15 s.
        val currentInstant = Clock.System.now()
        if (isPlaying) {
            playingSince = currentInstant
            return
        }
        val since = playingSince
        if (since != null) {
            playbackTime += currentInstant - since
            playingSince = null
        }
    }

    override fun onRenderedFirstFrame() {
        // Only the first rendered frame counts. With playWhenReady set, Started fires now;
        // otherwise the first user play request in onPlayWhenReadyChanged emits it.
        if (playbackStartedState == PlaybackStartedState.NOT_STARTED) {
            if (playWhenReady) {
                playbackStartedState = PlaybackStartedState.STARTED
                Timber.d("playback started for the first time")
                _playbackEvents.tryEmit(Playback.Started)
            } else {
                playbackStartedState = PlaybackStartedState.READY_TO_START
            }
        }
    }

    /**
     * Casting is set up only where Play Services and a cast context are available; the cast
     * state then drives [PlayerDataState.castingState] and the player switch.
     */
    override fun setupCasting() {
        val castContext = getCastContext() ?: return
        // The session listener drives onCastSessionAvailable and onCastSessionUnavailable, which
        // switch players.
        getCastPlayer()?.setSessionAvailabilityListener(this)
        castContext.addCastStateListener(this)
        // Pushes the current cast state immediately instead of waiting for the first change.
        onCastStateChanged(castContext.castState)
    }

    override fun onCastStateChanged(state: Int) {
        // Any unrecognised cast state maps to Unknown.
        val castingState = when (state) {
            CastState.NO_DEVICES_AVAILABLE -> CastingState.NoDevicesAvailable
            CastState.NOT_CONNECTED -> CastingState.NotConnected
            CastState.CONNECTING -> CastingState.Connecting
            CastState.CONNECTED -> CastingState.Connected
            else -> CastingState.Unknown
        }
        // The device name is shown only while connected, and null otherwise.
        val castingDevice = getCastContext()?.sessionManager?.currentCastSession?.castDevice?.friendlyName
        playerState.update {
            it.copy(
                castingState = castingState,
                isCastingAvailable = state != CastState.NO_DEVICES_AVAILABLE,
                castingDevice = if (castingState == CastingState.Connected) castingDevice else null,
            )
        }
    }

    override fun onCastSessionAvailable() {
        // Switches to the cast player and carries the current item and position over.
        setPlayer(getCastPlayer())
    }

    override fun onCastSessionUnavailable() {
        // Switches back to the ExoPlayer, taking the cast player's position.
        setPlayer(exoPlayer)
    }

    /**
     * Listeners are removed before the players are released, and the scope is cancelled last.
     */
    override fun release() {
        getCastContext()?.removeCastStateListener(this)
        // The isInitialized check avoids creating a cast player just to release it.
        if (castPlayerLazy.isInitialized()) {
            castPlayerLazy.value?.setSessionAvailabilityListener(null)
            castPlayerLazy.value?.release()
        }
        player?.removeListener(this)
        player = null
        adsLoader.setPlayer(null)
        adsLoader.release()
        exoPlayer.removeAnalyticsListener(this)
        exoPlayer.release()
        positionJob?.cancel()
        scope.cancel()
    }
}
