package cc.frontrow.creator.media

import android.content.Context
import androidx.media3.cast.CastPlayer
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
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
import androidx.mediarouter.media.MediaRouter
import cc.frontrow.creator.data.rudder.events.PlaybackEvent
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory
import com.google.ads.interactivemedia.v3.api.UiElement
import com.google.android.gms.cast.MediaLoadRequestData
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.common.collect.ImmutableList
import converter.MediaItemMapper
import java.util.ArrayList
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import logging.AppLogger
import player.AutoVideoFormat
import playermodel.LocalPlayerState
import playermodel.PlaybackMode
import player.PlaybackProgress
import player.PlayerBase
import player.PlayerStats
import playermodel.RemotePlayerState
import player.Resolution
import player.ResolutionOption
import player.TrackInfo
import playermodel.TrackItem
import tracks.process

class MediaPlayerImpl(
    private val context: Context,
    cacheDataSourceFactory: DataSource.Factory,
    ) : PlayerEventListener {
    private val mediaInfoConverter = androidx.core.view.f(MediaItemMapper(14))
    private val mediaRouter = MediaRouter.getInstance(context)

    private var playbackTime: Duration = Duration.ZERO
    private var playingSince: Instant? = null

    private var playbackStartedState = PlaybackStartedState.NOT_STARTED

    private val trackSelector = DefaultTrackSelector(context)
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * playerState represents UI-state which view can reconcile on rendering.
     */
    val playerState = MutableStateFlow(
        PlaybackProgress(
            true, false, 0L, 0L, 0, 1, emptyList(), emptyList(), emptyList(), 1.0f, false,
            PlaybackMode.DEFAULT, false, null, false, null, false, 1, 1,
        ),
    )

    private var playbackStats: PlayerStats = PlayerStats(Pair(0, 0), 0L, 0L, false, Duration.ZERO)

    /**
     * A replay of 5 lets a late collector still receive the most recent playback events.
     */
    private val playbackEvents = MutableSharedFlow<PlaybackEvent.Playback>(
        replay = 5,
    )
    public val publicPlaybackEvents = playbackEvents

    private val rollsEvents = MutableSharedFlow<RollsPlaybackEvent.Rolls>(
        replay = 5,
    )

    public val publicRollsEvents = rollsEvents

    private var playWhenReady = true

    private val imaSdkSettings = ImaSdkFactory.getInstance().createImaSdkSettings()
    private val adsLoader: ImaAdsLoader
    private val mediaSourceFactory: DefaultMediaSourceFactory

    /**
     * [exoPlayer] represents local ExoPlayer and it is always allocated,
     */
    private val exoPlayer: ExoPlayer

    /**
     * [castPlayerLazy] represents Remote chromecast session, it is always accessed via getter [getCastPlayer]
     * and allocated on demand.
     */
    private val castPlayerLazy: Lazy<CastPlayer?>

    /**
     * Represents currently selected player: Either [CastPlayer] or local [ExoPlayer]
     * as a wrapped [PlayerBase]
     * It is updated inside the [setPlayer] function and can never be null.
     */
    val playerWrapperState: MutableStateFlow<PlayerBase>

    /**
     * Ad break positions of the current media in milliseconds.
     */
    public val hiddenTrackIds: MutableStateFlow<List<Long>>

    public var initialized = true
        private set

    internal var videoTracks: List<ResolutionOption> = emptyList()
    internal var audioTracks: List<TrackInfo> = emptyList()
    internal var textTracks: List<TrackInfo> = emptyList()

    private val castListener: CastListener

    /**
     * [currentMediaItem] holds currently selected media to be played regardless of
     * the player switching, so it's easier to initialize [player] on the first load of media
     */
    private var currentMediaItem: MediaItem? = null

    /**
     * [startPositionMs] holds currently selected position to seek to regardless of player swithing
     */
    private var startPositionMs: Long? = null

    /**
     * [player] represents currently selected player: Either [CastPlayer] or local [ExoPlayer]
     */
    private var player: Player? = null

    private var seekStarted = false
    private var positionJob: Job? = null

    init {
        adsLoader = ImaAdsLoader.Builder(context)
            .setImaSdkSettings(imaSdkSettings)
            .setAdUiElements(setOf(UiElement.COUNTDOWN))
            .setAdEventListener(AdEventHandler(this))
            .build()

        mediaSourceFactory = DefaultMediaSourceFactory(
            DefaultDataSource.Factory(context),
            DefaultExtractorsFactory(),
        )
            .setDataSourceFactory(cacheDataSourceFactory)
            .setLiveTargetOffsetMs(10_000L)
            .setLocalAdInsertionComponents(
                AdsLoader.Provider { adsLoader },
                androidx.core.view.i_2(13),
            )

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
        exoPlayer.addAnalyticsListener(this)

        // The cast player is created on first access, and it stays null when Play Services or the
        // cast context are unavailable.
        castPlayerLazy = lazy { getCastContext()?.let { CastPlayer(it) } }
        playerWrapperState = MutableStateFlow<PlayerBase>(LocalPlayerState(exoPlayer))

        hiddenTrackIds = MutableStateFlow(emptyList())

        castListener = CastListener(this)
    }

    private var audioLanguage: String? = null
    private var textLanguage: String? = null

    override fun onTracksChanged(tracks: Tracks) {
        updateTracks()
    }

    override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
        // A repeat of the same item counts as a new start for both the playbackEvents counter and
        // the Started event.
        if (reason == Player.MEDIA_ITEM_TRANSITION_REASON_REPEAT) {
            playerState.update { it.copy(playbackEvents = it.playbackEvents + 1) }
            playbackEvents.tryEmit(PlaybackEvent.Playback.Started)
        }
    }

    override fun onPlayerReleased(eventTime: AnalyticsListener.EventTime) {
        AppLogger.log.debug("player has been release ${eventTime.realtimeMs}")
    }

    override fun onPlayerErrorChanged(error: PlaybackException?) {
        playerState.update { it.copy(hasError = error != null) }
        AppLogger.log.error("onPlayerErrorChanged: $error")
    }

    private var lastPlaybackState: Int? = null

    /**
     * Duration and position can be negative (C.TIME_UNSET) before they are known. They are clamped
     * to 0 so the UI never sees negative values.
     */
    override fun onEvents(player: Player, events: Player.Events) {
        val duration = if (player.duration < 0) 0L else player.duration
        val currentPosition = if (player.currentPosition < 0) 0L else player.currentPosition
        val bufferedPercentage = player.bufferedPercentage
        val isPlaying = player.isPlaying

        val currentState = player.playbackState

        if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
            AppLogger.log.debug("current state is $currentState")
            val playbackState = player.playbackState
            if (playbackState == Player.STATE_BUFFERING) {
                AppLogger.log.debug("buffering started")
                playbackEvents.tryEmit(PlaybackEvent.Playback.BufferingStarted)
            } else if (playbackState == Player.STATE_READY) {
                AppLogger.log.debug("state ready")
                // BufferingCompleted is reported only for a rebuffer after playback has moved past
                // 0. The initial load from position 0 emits only BufferingStarted.
                if (lastPlaybackState == Player.STATE_BUFFERING) {
                    if (player.currentPosition > 0) {
                        AppLogger.log.debug("buffering finished")
                        playbackEvents.tryEmit(PlaybackEvent.Playback.BufferingCompleted)
                    }
                }
            } else if (playbackState == Player.STATE_IDLE) {
                AppLogger.log.debug("state idle")
            } else if (playbackState == Player.STATE_ENDED) {
                AppLogger.log.debug("playback finished")
                playbackEvents.tryEmit(PlaybackEvent.Playback.Finished)
                lastPlaybackState = null
            }

            lastPlaybackState = player.playbackState
        }

        playerState.update {
            it.copy(
                isPlaying = isPlaying,
                duration = duration,
                currentPosition = currentPosition,
                bufferedPercentage = bufferedPercentage,
                playbackState = currentState,
                playWhenReady = player.playWhenReady,
            )
        }

        val liveOffset = if (player.isCurrentMediaItemLive) {
            player.currentLiveOffset.toDuration(DurationUnit.MILLISECONDS)
        } else {
            null
        }
        // The live-edge flag is true only while the offset is below LIVE_EDGE_THRESHOLD. A
        // non-live item has a null offset, which always clears it.
        if (liveOffset != null && liveOffset < LIVE_EDGE_THRESHOLD) {
            if (!playbackStats.isLiveEdge) {
                playbackStats = playbackStats.copy(isLiveEdge = true)
            }
            return
        }
        if (playbackStats.isLiveEdge) {
            playbackStats = playbackStats.copy(isLiveEdge = false)
        }
    }

    /**
     * For live streams an error is recovered by jumping back to the live default position and
     * preparing again. Other errors are only logged here; hasError is set in onPlayerErrorChanged.
     */
    override fun onPlayerError(error: PlaybackException) {
        AppLogger.log.warn("error received ${error.errorCode}")
        player?.apply {
            if (this.isCurrentMediaItemLive) {
                seekToDefaultPosition()
                this.prepare()
            }
        }
    }

    /**
     * Watched time is the accumulated playing time plus the interval still running. For example,
     * 40 s accumulated and playing for the last 5 s reports 45.
     */
    fun getPlaybackInfo(): PlayerStats {
        val playingSince = playingSince
        val result = if (playingSince != null) {
                playbackTime + (Clock.System.now() - playingSince)
            } else {
                playbackTime
            }

        return playbackStats.copy(
            watchedSeconds = result.toLong(DurationUnit.SECONDS),
            position = player?.currentPosition?.toDuration(DurationUnit.MILLISECONDS) ?: Duration.ZERO,
        )
    }

    fun getCastPlayer(): CastPlayer? {
        return castPlayerLazy.value
    }

    /**
     * getCastContext initializes context if Google Play Services are available
     */
    fun getCastContext(): CastContext? {
        // Without Play Services the cast context is never requested. Any failure while creating it
        // results in null instead of an exception.
        if (GoogleApiAvailability.getInstance()
                .isGooglePlayServicesAvailable(context, GoogleApiAvailability.GOOGLE_PLAY_SERVICES_VERSION_CODE) != ConnectionResult.SUCCESS) {
            return null
        }

        return try {
            CastContext.getSharedInstance(context)
        } catch (e: Exception) {
            AppLogger.log.error(e, "cannot create casting context")
            null
        }
    }

    /**
     * Formats without a language are dropped, and only the first format of each language is kept.
     * With tracks en, en, de the list is en, de.
     */
    private fun getLanguageFormats(trackType: Int, selectedLanguage: String?): List<TrackInfo> {
        AppLogger.log.debug("selectedLanguage %s", selectedLanguage)
        return tracksOfType(trackType).asSequence()
            .map {
                it.group.getTrackFormat(it.index)
            }
            .filter {
                it.language != null
            }
            .distinctBy {
                it.language
            }
            .map { format ->
                TrackInfo(
                    id = format.id,
                    label = format.language,
                    isSelected = format.language == selectedLanguage,
                )
            }
            .toList()
    }

    fun getCurrentTracks(): Tracks {
        // Without COMMAND_GET_TRACKS, or with no player, the track list is empty, and so are the
        // audio, text and video lists built from it.
        return if (player?.isCommandAvailable(Player.COMMAND_GET_TRACKS) == true) {
            player?.currentTracks ?: Tracks.EMPTY
        } else {
            Tracks.EMPTY
        }
    }

    /**
     * The video list is filled only once per media, while playerState has no video tracks. An
     * "Auto" entry is put first and marked selected, so adaptive playback is the initial choice.
     */
    fun updateTracks() {
        setAudioTracks(getLanguageFormats(trackType = C.TRACK_TYPE_AUDIO, audioLanguage))
        // filling the videoTracks
        if (getCurrentTracks().groups.isNotEmpty() && playerState.value.videoTracks.isEmpty()) {
            val videoTracks = tracksOfType(C.TRACK_TYPE_VIDEO).asSequence()
                .map {
                    it.group.getTrackFormat(it.index)
                }
                // filtering empty ones
                .filter {
                    // Formats without an id are skipped because the id is what marks a resolution
                    // as selected.
                    it.id != null
                }
                .map {
                    Resolution(
                        id = it.id!!,
                        label = "${it.height}p",
                        width = it.width,
                        height = it.height,
                        isSelected = false,
                    )
                }
                .toCollection(ArrayList<ResolutionOption>())
            if (videoTracks.isNotEmpty()) {
                videoTracks.add(0, AutoVideoFormat(isSelected = true))
                setVideoTracks(videoTracks)
            }
        }
        setTextTracks(getLanguageFormats(trackType = C.TRACK_TYPE_TEXT, textLanguage))
        updatePlayerSettings(audioLanguage, textLanguage)
    }

    private fun tracksOfType(trackType: Int): List<TrackItem> {
        return if (getCurrentTracks().groups.isEmpty()) {
            emptyList()
        } else
            getCurrentTracks().groups
                .filter { group -> group.type == trackType }
                .flatMap { group ->
                    (0 until group.length).map { index ->
                        TrackItem(group, index)
                    }
                }
    }

    /**
     * Every break at or before the current content position is dropped, not just the one that
     * fired. With breaks [0, 30000, 60000] and the position at 30500, only [60000] remains. The
     * pending rolls in playerState are cleared as well.
     */
    fun emitRolls(rollsEvent: RollsPlaybackEvent.Rolls) {
        rollsEvents.tryEmit(rollsEvent)
        playerState.update { playerState ->
            playerState.copy(rolls = null)
        }
        hiddenTrackIds.update {
            val tracks = it.toMutableList()
            val position = player?.contentPosition ?: 0L
            tracks.removeIf { track -> track <= position }
            tracks
        }
    }

    /**
     * Unchanged lists are skipped so playerState does not emit redundant updates on every track
     * change.
     */
    private fun setAudioTracks(tracks: List<TrackInfo>) {
        if (audioTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(audioTracks = tracks)
        }
        audioTracks = tracks
    }

    private fun setTextTracks(tracks: List<TrackInfo>) {
        if (textTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(textTracks = tracks)
        }

        textTracks = tracks
    }

    /**
     * setPlayer sets player to an exposable stateflow [playerWrapperState] to broadcast player lifecycle
     */
    private fun setPlayer(newPlayer: Player?) {
        // The position is read from the outgoing player before it is stopped and released, since
        // it cannot be read afterwards. An ended player resumes from startPositionMs instead, and
        // C.TIME_UNSET falls back to the default position.
        if (player != newPlayer) {
            val existingPlayer = player
            val defaultPosition = startPositionMs ?: C.TIME_UNSET
            val currentPosition = if (existingPlayer?.playbackState == Player.STATE_ENDED) {
                defaultPosition
            } else {
                existingPlayer?.currentPosition ?: defaultPosition
            }
            existingPlayer?.apply {
                stop()
                removeListener(this@MediaPlayerImpl)
                release()
            }

            // Passing null only releases the current player. playerWrapperState keeps its last
            // value.
            if (newPlayer == null) {
                this.player = null
                return
            }
            val mediaItem = currentMediaItem
            if (mediaItem != null) {
                newPlayer.setMediaItems(
                    mediaItem.let { ImmutableList.of(it) },
                    0,
                    currentPosition
                )
            }
            newPlayer.addListener(this@MediaPlayerImpl)
            // Track choices carry over from the previous player. A first player gets default
            // parameters.
            newPlayer.trackSelectionParameters =
                existingPlayer?.trackSelectionParameters
                    ?: TrackSelectionParameters.Builder(context).build()
            newPlayer.playWhenReady = playWhenReady
            newPlayer.prepare()

            // swap the player
            player = newPlayer
            adsLoader.setPlayer(newPlayer)

            // cast player
            val isCastPlayer = newPlayer is CastPlayer
            if (isCastPlayer) {
                getCastContext()
                    ?.sessionManager
                    ?.currentCastSession
                    ?.remoteMediaClient?.let { remoteMediaClient ->
                        // add call callbacks for chromecast
                        remoteMediaClient.registerCallback(RemoteCallback(this, remoteMediaClient))

                        // The cast receiver is sent the current media only if conversion
                        // succeeded. A failed conversion is logged and nothing is loaded.
                        var mediaLoadRequestData: MediaLoadRequestData? = null
                        val castMediaItem = currentMediaItem
                        if (castMediaItem != null) {
                            try {
                                val mediaInfo = mediaInfoConverter.Q(castMediaItem).a
                                mediaLoadRequestData = MediaLoadRequestData.Builder()
                                    .setMediaInfo(mediaInfo)
                                    .build()
                            } catch (t: Exception) {
                                AppLogger.log.error("cannot convert ${currentMediaItem} to MediaLoadRequestData", t.message)
                            }
                        }
                        if (mediaLoadRequestData != null) {
                            remoteMediaClient.load(mediaLoadRequestData)
                        }
                    }

                playerWrapperState.update {
                    RemotePlayerState(newPlayer as CastPlayer)
                }
            } else if (newPlayer is ExoPlayer) {
                playerWrapperState.update {
                    LocalPlayerState(newPlayer)
                }
            }
        }
    }

    /**
     * Seek to exact video format if it exists or switch to adaptive bitrate if it does not
     */
    fun selectVideoFormat(videoFormat: ResolutionOption) {
        // A fixed resolution caps the maximum video size rather than forcing one track. The
        // adaptive choice removes the cap with Int.MAX_VALUE. With no player, only the selection
        // marks change.
        player?.apply {
            val videoTrackParameters = if (videoFormat is Resolution) {
                trackSelector.buildUponParameters().setMaxVideoSize(videoFormat.width, videoFormat.height).build()
            } else {
                // there can be no fixed size
                trackSelector.buildUponParameters().setMaxVideoSize(Int.MAX_VALUE, Int.MAX_VALUE).build()
            }
            trackSelector.setParameters(videoTrackParameters)
        }

        // Mark the chosen format as selected
        val currentVideoTracks = playerState.value.videoTracks
        setVideoTracks(
            currentVideoTracks.mapTo(
                ArrayList<ResolutionOption>(
                    currentVideoTracks.size,
                ),
            ) { videoTrack ->
                when (videoTrack) {
                    is AutoVideoFormat -> AutoVideoFormat(isSelected = videoFormat is AutoVideoFormat)
                    is Resolution -> {
                        Resolution(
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

    private fun setVideoTracks(tracks: ArrayList<ResolutionOption>) {
        if (videoTracks == tracks) return
        playerState.update { playerState ->
            playerState.copy(videoTracks = tracks)
        }
        videoTracks = tracks
    }

    fun setMediaItem(
        mediaItem: MediaItem,
        startPositionMs: Long?,
        playWhenReady: Boolean,
        repeatMode: Int,
    ) {
        this.playWhenReady = playWhenReady
        currentMediaItem = mediaItem
        this.startPositionMs = startPositionMs

        // The cast player is used whenever a cast session is available. Otherwise the local
        // ExoPlayer is used, and it is never null.
        setPlayer(if (getCastPlayer()?.isCastSessionAvailable == true) getCastPlayer() else exoPlayer)
        player?.repeatMode = repeatMode

        updateTracks()
    }

    fun togglePlayback() {
        if (player?.isPlaying == true) {
            player?.playWhenReady = false
        } else {
            player?.playWhenReady = true
        }
    }

    var subtitlesEnabled = false

    fun updatePlayerSettings(
        audio: String?,
        text: String?,
    ) {
        AppLogger.log.debug("updatePlayerSettings %s %s", audio, text)
        audioLanguage = audio
        textLanguage = text
        val updatedParametersBuilder = trackSelector.buildUponParameters()
        val audioTrack = process(audio, playerState.value.audioTracks)
        audioTrack?.let {
            // The override pins track 0 of the first audio group whose first format id matches the
            // chosen track.
            val trackOverride = getCurrentTracks().groups
                .filter { group -> group.type == C.TRACK_TYPE_AUDIO }
                .firstOrNull { group ->
                    group.mediaTrackGroup.getFormat(0).id ==
                        audioTrack.id
                }
                ?.let { group ->
                    TrackSelectionOverride(group.mediaTrackGroup, ImmutableList.of(0))
                }
            trackOverride?.let { updatedParametersBuilder.addOverride(it) }
            // A track without a label clears the preferred audio languages instead of setting one.
            if (it.label == null) {
                updatedParametersBuilder.setPreferredAudioLanguages()
            } else {
                updatedParametersBuilder.setPreferredAudioLanguages(it.label!!)
            }
        }

        val textTrack = process(text, playerState.value.textTracks)
        if (textTrack != null) {
            updatedParametersBuilder.setPreferredTextLanguage(textTrack.label)
        } else {
            updatedParametersBuilder.setPreferredTextLanguage(null)
        }

        trackSelector.setParameters(updatedParametersBuilder.build())
        // Audio selection marks are rewritten only when an audio choice is given. Text marks are
        // always rewritten, so a null text clears them all.
        if (audio != null) {
            setAudioTracks(
                playerState.value.audioTracks.mapTo(
                    ArrayList<TrackInfo>(playerState.value.audioTracks.size),
                ) { track ->
                    track.copy(isSelected = track.id == audio || track.label == audio)
                },
            )
        }
        // Subtitles count as enabled exactly when a text choice is given, and playerState is
        // updated only when this changes.
        val subsEnabled = (text != null)
        if (subtitlesEnabled != subsEnabled) {
            playerState.update { playerState ->
                playerState.copy(subtitlesEnabled = subsEnabled)
            }
            subtitlesEnabled = subsEnabled
        }
        setTextTracks(
            playerState.value.textTracks.mapTo(
                ArrayList<TrackInfo>(playerState.value.textTracks.size),
            ) { track ->
                track.copy(isSelected = track.id == text || track.label == text)
            },
        )
    }

    /**
     * Only user requests made while ready or buffering are handled. The first user play after the
     * first frame was rendered while paused emits Started before Resumed.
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
                AppLogger.log.debug("playback started for the first time")
                playbackEvents.tryEmit(PlaybackEvent.Playback.Started)
            }
            playbackEvents.tryEmit(
                if (playWhenReady) PlaybackEvent.Playback.Resumed else PlaybackEvent.Playback.Paused,
            )
        }
    }

    override fun onBandwidthEstimate(
        eventTime: AnalyticsListener.EventTime,
        totalLoadTimeMs: Int,
        totalBytesLoaded: Long,
        bitrateEstimate: Long,
    ) {
        playbackStats = playbackStats.copy(bitrate = bitrateEstimate)
    }

    override fun onVideoSizeChanged(eventTime: AnalyticsListener.EventTime, videoSize: VideoSize) {
        playbackStats = playbackStats.copy(videoSize = Pair(videoSize.width, videoSize.height))
    }

    /**
     * Ad break positions are collected only on a source update and only while hiddenTrackIds is
     * empty, so the list is built once per media. Later entries are removed by emitRolls, not
     * rebuilt here.
     */
    override fun onTimelineChanged(timeline: Timeline, reason: Int) {
        if (reason == Player.TIMELINE_CHANGE_REASON_SOURCE_UPDATE) {
            val player = player
            if (hiddenTrackIds.value.isEmpty() && player != null) {
                val periodIndex = player.currentPeriodIndex
                val adPositionsMs = ArrayList<Long>()
                val currentTimeline = if (player.isCommandAvailable(Player.COMMAND_GET_TIMELINE)) {
                    player.currentTimeline
                } else {
                    Timeline.EMPTY
                }
                if (!currentTimeline.isEmpty) {
                    val period = currentTimeline.getPeriod(periodIndex, Timeline.Period())
                    var windowIndex = player.currentMediaItemIndex
                    // lastWindowIndex equals the starting index, so the loop visits only the
                    // current window. windowOffsetUs therefore stays 0 for the positions it
                    // records.
                    val lastWindowIndex = windowIndex
                    var windowOffsetUs = 0L
                    // collect ad group positions of the current window
                    while (true) {
                        val window = currentTimeline.getWindow(windowIndex, Timeline.Window())
                        // A window with unknown duration, such as some live streams, stops
                        // collection. Any positions already gathered are still published below.
                        if (window.durationUs == C.TIME_UNSET) {
                            break
                        }
                        for (periodIdx in window.firstPeriodIndex..window.lastPeriodIndex) {
                            currentTimeline.getPeriod(periodIdx, period)
                            // Ad groups below removedAdGroupCount have been removed from the
                            // period and are skipped.
                            for (adGroupIndex in period.removedAdGroupCount until period.adGroupCount) {
                                var adGroupTimeUs = period.getAdGroupTimeUs(adGroupIndex)
                                // A post-roll is reported as C.TIME_END_OF_SOURCE. It is placed at
                                // the period's end when the duration is known and dropped
                                // otherwise.
                                if (adGroupTimeUs == C.TIME_END_OF_SOURCE) {
                                    if (period.durationUs == C.TIME_UNSET) {
                                        continue
                                    }
                                    adGroupTimeUs = period.durationUs
                                }
                                // Period-relative microseconds become window-relative
                                // milliseconds. For example, an ad group at 30_000_000 us in a
                                // period with positionInWindowUs 0 gives 30_000 ms. A negative sum
                                // means the break lies before the window starts, and it is not
                                // recorded.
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
        playerState.update { it.copy(playbackSpeed = playbackParameters.speed) }
    }

    override fun onPositionDiscontinuity(
        eventTime: AnalyticsListener.EventTime,
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // An automatic transition to position 0, as on repeat, is not treated as a seek. It only
        // cancels the pending reset.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION &&
            newPosition.positionMs == 0L
        ) {
            positionJob?.cancel()
            return
        }

        val player = player
        val isPlaying = player?.playWhenReady ?: false

        // Seek start is only reported while playback is paused.
        if (!seekStarted && !isPlaying) {
            seekStarted = true
            playbackEvents.tryEmit(PlaybackEvent.Playback.SeekStarted)
        }

        positionJob?.cancel()
        positionJob = scope.launch {
            seekStarted = false
        }
    }

    /**
     * Playing intervals are added when playback stops, so paused time is never counted.
     */
    override fun onIsPlayingChanged(eventTime: AnalyticsListener.EventTime, isPlaying: Boolean) {
        AppLogger.log.debug("isPlaying changed to $isPlaying")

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

    /**
     * The first rendered frame decides the start state. If playWhenReady is set, Started is
     * emitted now; otherwise it waits for the first user play in onPlayWhenReadyChanged.
     */
    override fun onRenderedFirstFrame() {
        if (playbackStartedState == PlaybackStartedState.NOT_STARTED) {
            if (playWhenReady) {
                playbackStartedState = PlaybackStartedState.STARTED
                AppLogger.log.debug("playback started for the first time")
                playbackEvents.tryEmit(PlaybackEvent.Playback.Started)
            } else {
                playbackStartedState = PlaybackStartedState.READY_TO_START
            }

            this.playerState.update {
                it.copy(
                    firstFrame = true,
                )
            }
        }
    }
}
