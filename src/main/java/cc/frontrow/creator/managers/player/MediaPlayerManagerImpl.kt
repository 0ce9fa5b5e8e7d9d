package cc.frontrow.creator.managers.player

import analytics.EventsTracker
import android.util.Patterns
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import cast.CastSessionPlayer
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.PlayerLanguageRepository
import cc.frontrow.creator.data.repository.impl.CreatorPreferencesStore
import cc.frontrow.creator.data.repository.impl.LanguageRepository
import cc.frontrow.creator.data.repository.impl.UserProfileRepositoryImpl
import cc.frontrow.creator.data.rudder.events.PlaybackEvent
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import com.google.common.collect.ImmutableList
import content.MediaContentItem
import content.MediaUrlPatterns
import language.toDisplayString
import logging.AppLogger
import mediaitem.MediaItemFactory
import mediasource.AnalyticsListener
import player.PlayerListener
import playercontract.PlayerInterface
import app.video.VideoAd
import java.time.Clock
import java.util.concurrent.TimeUnit
import kotlin.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

class MediaPlayerManagerImpl(
    override val mediaPlayer: MediaPlayerHost,
    val creatorDataStore: CreatorPreferencesStore,
    val eventsTracker: EventsTracker,
    val languageRepository: LanguageRepository,
    val userProfileRepository: UserProfileRepositoryImpl,
    val playerLanguageRepository: PlayerLanguageRepository,
) : PlayerInterface {

    private val _loadingFlow = MutableStateFlow(false)
    override val loadingFlow: StateFlow<Boolean> = _loadingFlow

    /**
     * Taken once at construction; the casting branch of trackPlayback measures elapsed time from
     * here.
     */
    override val startTime: Instant = Clock.systemUTC().instant().toKotlinInstant()

    val playerListener = PlayerEventsListener(this)

    /**
     * Set by addCallback; play, prepare, addListener, setSourceUrl and removeListener launch into
     * it and throw if it was never set.
     */
    lateinit var scope: CoroutineScope
    override fun addCallback(scope: CoroutineScope) {
        this.scope = scope
    }

    /**
     * Set by setOnReadyCallback. getCurrentAd and isMediaItemValid check it first; the other
     * readers throw if it is unset.
     */
    lateinit var mediaPlayerItemProvider: () -> MediaContentItem

    fun getCurrentAd(): VideoAd? {
        // Before setOnReadyCallback there is no item to match against, so no ad is reported.
        if (!::mediaPlayerItemProvider.isInitialized) {
            return null
        }

        // A CastSessionPlayer never reports an ad here, so ad fields stay empty while casting.
        if ((mediaPlayer as MediaPlayerImpl).player is CastSessionPlayer) {
            return null
        }

        val currentAd = mediaPlayer.playerState.value.adProgress
        val mediaItem = mediaPlayerItemProvider()
        // Matches the item's ad by the videoId in the live ad progress; with no progress both
        // sides can be null, matching an ad whose videoId is null.
        val ad = mediaItem.ads.find { it.videoId == currentAd?.videoId }
        AppLogger.logger.info("getCurrentAd $ad for ${mediaItem}")
        return ad
    }

    fun isMediaItemValid(): Boolean {
        if (!::mediaPlayerItemProvider.isInitialized) {
            return false
        }

        val item = mediaPlayerItemProvider()
        val regex = MediaUrlPatterns.urlRegex

        // A URL passes if either the app pattern or the platform web-URL pattern matches the whole
        // string; a non-empty contentId is also required.
        val isValidUrl =
            regex.matches(item.url.toString()) || Patterns.WEB_URL.matcher(item.url.toString()).matches()
        return isValidUrl && !item.contentId.isNullOrEmpty()
    }

    fun isPlaybackComplete(): Boolean {
        val ad = getCurrentAd()
        // True only when the current ad's insertAt equals the player duration; with no current ad
        // the left side is null and the result is false.
        return ad?.insertAt == (mediaPlayer.player?.duration ?: Duration.ZERO)
    }

    override val playerFlow
        get() = mediaPlayer.playerState

    override fun play() {
        scope.launch(block = MediaPlayerManagerImplListenForRollsEventsClosure(this))
    }

    override val player: Player?
        get() = (mediaPlayer as MediaPlayerImpl).player

    fun trackPlayback(playback: PlaybackEvent.Playback) {
        val mediaItem = mediaPlayerItemProvider()
        val type = mediaItem.contentType
        // Items without a content type are never tracked; this also skips the contentId!! below,
        // which throws if the id is null.
        if (type == null) {
            return
        }
        AppLogger.logger.info("trackPlayback $playback for $mediaItem")

        val impl = (mediaPlayer as MediaPlayerImpl)
        val playbackInfo = impl.getPlaybackInfo()

        var playbackPositionSeconds: Long? = playbackInfo.accumulativeTime
        var adCount: Int? = null
        var averageAdDuration: Long? = null
        // Started carries ad count and mean ad length and no playback time; every other event
        // keeps accumulativeTime and leaves the ad fields null.
        if (playback == PlaybackEvent.Playback.Started) {
            val adsList = mediaItem.ads
            if (adsList.isNotEmpty()) {
                adCount = adsList.size
                // Integer mean in whole seconds, truncated: ads of 10s, 15s and 20s give 45 / 3 =
                // 15; 10s and 15s give 25 / 2 = 12.
                averageAdDuration =
                    adsList.sumOf { it.duration.inWholeSeconds } / adCount.toLong()
            }
            playbackPositionSeconds = null
        }

        val ad = getCurrentAd()

        val activePlayer = impl.player
        val isCast = activePlayer?.n2() == true
        // Exited with a current ad reports the ad's insert point; a casting session reports
        // wall-clock seconds since startTime; otherwise the local playback position.
        val duration: Long =
            if (playback == PlaybackEvent.Playback.Exited && ad != null) {
                ad.insertAt.inWholeSeconds
            } else {
                if (isCast) {
                    // While casting, report the time elapsed since this manager was created
                    val now = Clock.systemUTC().instant().toKotlinInstant()
                    now.minus(startTime).inWholeSeconds
                } else {
                    playbackInfo.playbackPosition.inWholeSeconds
                }
            }

        // Width and height are only sent for a Started event on SHORT content; all other events
        // get null for both.
        val (width: Int?, height: Int?) = if (playback != PlaybackEvent.Playback.Started || type != ContentType.SHORT) {
            null to null
        } else {
            playerFlow.value.videoWidth to playerFlow.value.videoHeight
        }

        PlaybackEvent(
            playback = playback,
            bitrate = playbackInfo.bitrate,
            isLive = playbackInfo.isLive,
            userId = userProfileRepository.membershipErrorFlow.value?.userId,
            contentId = mediaItem.contentId!!,
            contentType = type,

            isMuted = loadingFlow.value,
            position = if (isCast) 0L else playerFlow.value.position,
            playbackTime = playbackPositionSeconds,
            accumulativeTime = duration,
            bufferHealth = playbackInfo.videoSize.second,
            bufferSize = playbackInfo.videoSize.first,
            audioLanguage = playerFlow.value.audioLanguage.toDisplayString(),
            subtitleLanguage = playerFlow.value.textLanguage.toDisplayString(),
            playerSource = playerFlow.value.playerSource,
            appLanguage = languageRepository.getSelectedLocale().toLanguageTag(),
            adCount = adCount,
            averageAdDuration = averageAdDuration,
            width = width,
            height = height,
        ).let(eventsTracker::track)
    }

    override fun addListener(listener: PlayerListener?) {
        scope.launch(block = MediaPlayerManagerImplOnCaptionsSelectedClosure(this, listener))
    }

    override fun setOnReadyCallback(mediaPlayerItemProvider: () -> MediaContentItem) {
        this.mediaPlayerItemProvider = mediaPlayerItemProvider
    }

    override fun setSourceUrl(sourceUrl: String?) {
        scope.launch(block = MediaPlayerManagerImplInitPlayerLanguageClosure(this, sourceUrl))
    }


    override fun seekTo(
        startPositionMs: Long?,
        resetPosition: Boolean,
        mediaItemFactory: MediaItemFactory,
        mediaItemIndex: Int
    ) {
        val item = mediaPlayerItemProvider()
        val mediaItem = mediaItemFactory.createMediaItem(item.url)
        (mediaPlayer as MediaPlayerImpl).setMediaItem(
            mediaItem,
            startPositionMs,
            resetPosition,
            mediaItemIndex
        )
        // Re-attaches playerListener after every new media item, so each one reports to the same
        // listener.
        mediaPlayer.player?.l1(playerListener)
    }

    override fun setCaption(id: String) {
        try {
            // first throws when no option has this id; the catch logs it and leaves the selection
            // unchanged.
            playerFlow.value.resolutionOptions.first {
                it.id == id
            }.let {
                (mediaPlayer as MediaPlayerImpl).selectVideoFormat(it)
            }
        } catch (e: Exception) {
            AppLogger.logger.error(e)
        }
    }

    override fun setAnalyticsListener(factory: AnalyticsListener) {
        val item = mediaPlayerItemProvider()
        val mediaItem = factory.createMediaItem(item.url)
        val impl = mediaPlayer as MediaPlayerImpl
        // With an existing player the item list is replaced and the surface re-attached; with
        // none, the item is set from the start with the position reset.
        impl.player?.let {
            it.h0(ImmutableList.of(mediaItem))
            it.E0(impl.surfaceView)
        } ?: run {
            impl.setMediaItem(mediaItem, null, true, 0)
        }
    }

    override fun removeListener(format: PlayerListener) {
        scope.launch(block = MediaPlayerManagerImplOnAudioFormatSelectedClosure(this, format))
    }

    override fun trackRollsView(playback: RollsPlaybackEvent.Rolls, rollId: String?) {
        val mediaItem = mediaPlayerItemProvider()
        AppLogger.logger.info("trackPlayback $playback for $mediaItem")

        val impl = (mediaPlayer as MediaPlayerImpl)
        val playbackInfo = impl.getPlaybackInfo()
        val adProgress = impl.playerState.value.adProgress

        val adPosition = adProgress?.videoId
        // -1 when no ad in the item has the current ad progress's videoId.
        val adIndex = mediaItem.ads.indexOfFirst { it.videoId == adProgress?.videoId }
        val activePos = adProgress?.positionMs

        var playbackBitrate: Long? = playbackInfo.bitrate


        var isCompleted: Boolean? = null
        var positionSeconds: Long? = null
        var adDurationSeconds: Long? = null

        when (playback) {
            RollsPlaybackEvent.Rolls.RollsPlaybackExited -> {
                isCompleted = isPlaybackComplete()
                // Player position in milliseconds converted to whole seconds, truncated: 2999 ms
                // becomes 2.
                positionSeconds = impl.player?.let {
                    val time = it.I1()
                    TimeUnit.MILLISECONDS.toSeconds(time)
                }
            }

            RollsPlaybackEvent.Rolls.RollsSkipped -> {
                positionSeconds = impl.player?.let {
                    val time = it.I1()
                    TimeUnit.MILLISECONDS.toSeconds(time)
                }
            }

            RollsPlaybackEvent.Rolls.RollsStarted -> {
                val ad = getCurrentAd()
                adDurationSeconds = ad?.insertAt?.inWholeSeconds
                isCompleted = isPlaybackComplete()
            }

            RollsPlaybackEvent.Rolls.RollsCompleted -> {
                isCompleted = isPlaybackComplete()
            }

            // A click event is sent without bitrate.
            RollsPlaybackEvent.Rolls.RollsCLicked -> {
                playbackBitrate = null
            }
        }

        RollsPlaybackEvent(
            playback = playback,
            adId = adPosition,
            activePos = activePos,
            adIndex = adIndex,
            pos = positionSeconds,
            isLive = playbackInfo.isLive,
            bitrate = playbackBitrate,
            isCompleted = isCompleted,
            isMuted = loadingFlow.value,
            contentId = mediaItem.contentId!!,
            height = playbackInfo.videoSize.second,
            width = playbackInfo.videoSize.first,
            audioLanguage = playerFlow.value.audioLanguage.toDisplayString(),
            subtitleLanguage = playerFlow.value.textLanguage.toDisplayString(),
            playerSource = playerFlow.value.playerSource,
            rollsId = rollId,
            duration = adDurationSeconds,
        ).let(eventsTracker::track)
    }

    override fun stop() {
        (mediaPlayer as MediaPlayerImpl).initCast()
    }

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        // The same flag is what both tracking methods send as isMuted.
        _loadingFlow.update { playWhenReady }
    }

    override fun setResizeMode(resizeMode: Int) {
        (mediaPlayer as MediaPlayerImpl).playerState.update {
            it.copy(resizeMode = resizeMode)
        }
    }

    override fun setVolume(volume: Float) {
        try {
            val impl = mediaPlayer as MediaPlayerImpl
            impl.player?.let {
                val current = it.playbackParameters
                // Keeps the current pitch and replaces only the first parameter with the given
                // value.
                val parameters =
                    if (current != null) PlaybackParameters(volume, current.pitch) else PlaybackParameters(volume)
                impl.player?.playbackParameters = parameters
            }
        } catch (e: java.lang.Exception) {
            AppLogger.logger.error(e)
        }
    }

    override fun prepare() {
        scope.launch(block = MediaPlayerManagerImplListenForPlaybackEventsClosure(this))
    }

    override fun release() {
        val impl = mediaPlayer as MediaPlayerImpl
        // An exit event for the roll is sent first, then the general exit, both while the player
        // and listener are still attached; the listener is removed before the player is released.
        if (impl.player?.D() == true) {
            trackRollsView(RollsPlaybackEvent.Rolls.RollsPlaybackExited, null)
        }
        trackPlayback(PlaybackEvent.Playback.Exited)
        impl.player?.Y0(playerListener)
        AppLogger.logger.info("should release player")
        impl.release()
    }

}
