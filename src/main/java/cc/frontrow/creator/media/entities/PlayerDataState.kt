/*
 * An immutable snapshot of player UI state: playback progress, video, audio and caption formats,
 * speed, casting status, audio route and the current ad. Every field has a default, so updates are
 * made with copy() rather than by mutation.
 */
package cc.frontrow.creator.media.entities

import kotlin.time.Duration
import playerstate.AdPlaybackInfo

/**
 * The defaults describe a playing, error-free player with nothing loaded, playbackState 1 and
 * speed 1f; castingState starts Unknown, for which shouldShowChooser returns true.
 */
data class PlayerDataState(
    val isPlaying: Boolean = true,
    val error: Boolean = false,
    val totalDuration: Long = 0L,
    val currentTime: Long = 0L,
    val liveOffset: Duration? = null,
    val bufferedPercentage: Int = 0,
    // Player.STATE_* style value
    val playbackState: Int = 1,
    val playerVideoFormat: List<PlayerVideoFormat> = emptyList(),
    val playerLanguageFormat: List<PlayerLanguageFormat> = emptyList(),
    val availableCaptionLanguages: List<PlayerLanguageFormat> = emptyList(),
    val playbackSpeed: Float = 1f,
    val hasCaptions: Boolean = false,
    val castingState: CastingState = CastingState.Unknown,
    val isCastingAvailable: Boolean = false,
    val castingDevice: String? = null,
    // The media route last selected (RouteSelectionCallback)
    val audioRoute: String? = null,
    // The roll (ad) now playing (RollsAdEventListener)
    val currentAd: AdPlaybackInfo? = null,
)
