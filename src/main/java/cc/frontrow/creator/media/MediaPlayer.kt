/*
 * Defines a player contract that pairs a local ExoPlayer with a CastPlayer behind a settable
 * currentPlayer and publishes its state as flows. Because it extends Media3's player and analytics
 * listeners and Cast's session and state listeners, an implementation can register itself for
 * playback, analytics and casting callbacks.
 */
package cc.frontrow.creator.media

import androidx.media3.cast.CastPlayer
import androidx.media3.cast.SessionAvailabilityListener
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.analytics.AnalyticsListener

import cc.frontrow.creator.domain.use_cases.track_events.Playback
import cc.frontrow.creator.media.entities.PlayerDataState
import cc.frontrow.creator.media.entities.PlayerStats
import cc.frontrow.creator.media.entities.PlayerType
import cc.frontrow.creator.media.entities.PlayerVideoFormat

import com.google.android.gms.cast.framework.CastStateListener

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Ten seconds, expressed in milliseconds.
 */
const val SEEK_INCREMENT_MS = 10000L

/**
 * The media player under the name the player manager, the Koin module and the player composables
 * give it.
 */
typealias MediaPlayerHost = MediaPlayer

interface MediaPlayer: Player.Listener, AnalyticsListener, SessionAvailabilityListener, CastStateListener {
    var mediaItem: MediaItem
    var currentPlayer: Player
    val localPlayer: ExoPlayer
    val castPlayer: CastPlayer
    /**
     * A StateFlow always holds a latest value, so a new collector gets the current data state and
     * player type at once, while the plain Flow of playback events gives no such guarantee.
     */
    val playerDataState: StateFlow<PlayerDataState>
    val playerType: StateFlow<PlayerType>
    val playbackEvents: Flow<Playback>
    fun setupMediaPlayer(mediaItem: MediaItem, currentPlayingPosition: Long? = null)
    fun updatePlayerSettings(language: String?, subtitle: String?)
    fun setResolution(videoFormat: PlayerVideoFormat)
    fun currentPlayerStats(): PlayerStats
    fun setupCasting()
    fun release()
    fun swapMediaItem(mediaItem: MediaItem)
    fun setPlaybackSpeed(speed: Float)
}
