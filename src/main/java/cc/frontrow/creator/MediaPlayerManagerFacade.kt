package cc.frontrow.creator

import androidx.media3.common.O_2
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.managers.player.MediaPlayerManagerImpl
import cc.frontrow.creator.media.MediaPlayerHost
import kotlinx.coroutines.B_2
import kotlinx.coroutines.flow.R0_2
import kotlinx.datetime.Instant
import mediaitem.MediaItemFactory
import app.metrics.AnalyticsListener
import player.PlayerListener
import playermanager.Player

/**
 * Forwards every call to [MediaPlayerManagerImpl]; release, seek and rolls tracking
 * only go through while the manager reports a valid media item.
 */
class MediaPlayerManagerFacade(
    private val realMediaPlayerManager: MediaPlayerManagerImpl
) : Player {

    override fun setSourceUrl(sourceUrl: String?) {
        realMediaPlayerManager.setSourceUrl(sourceUrl)
    }

    override val player: O_2
        get() = realMediaPlayerManager.getPlayer()

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        realMediaPlayerManager.setPlayWhenReady(playWhenReady)
    }

    override val playbackStateFlow: R0_2<*>
        get() = realMediaPlayerManager.getPlaybackStateFlow()

    override val mediaSource: MediaPlayerHost?
        get() = realMediaPlayerManager.getMediaPlayer()

    override fun setVolume(volume: Float) {
        realMediaPlayerManager.setVolume(volume)
    }

    override fun setCaption(id: String) {
        realMediaPlayerManager.setCaption(id)
    }

    /**
     * Skipped with no error while the manager reports no valid media item.
     */
    override fun release() {
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.release()
        }
    }

    override fun play() {
        realMediaPlayerManager.play()
    }

    /**
     * The provider is stored on the manager; this facade never calls it.
     */
    override fun setOnReadyCallback(mediaPlayerItemProvider: () -> Any?) {
        realMediaPlayerManager.setMediaPlayerItemProvider(mediaPlayerItemProvider)
    }

    override fun addListener(listener: PlayerListener?) {
        realMediaPlayerManager.addListener(listener)
    }

    /**
     * The scope is handed to the manager's addCallback.
     */
    override fun attachScope(scope: B_2) {
        realMediaPlayerManager.addCallback(scope)
    }

    /**
     * Dropped with no error when the media item is not valid; position may be null and is passed
     * through.
     */
    override fun seekTo(position: Long?, flag: Boolean, mediaItemFactory: MediaItemFactory, index: Int) {
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.seekTo(position, flag, mediaItemFactory, index)
        }
    }

    /**
     * Backed by the manager's loading flow, not a separate position source.
     */
    override val positionFlow: R0_2<*>
        get() = realMediaPlayerManager.getLoadingFlow()

    override fun setAnalyticsListener(factory: AnalyticsListener) {
        realMediaPlayerManager.setAnalyticsListener(factory)
    }

    override fun removeListener(format: PlayerListener) {
        realMediaPlayerManager.removeListener(format)
    }

    override fun trackRollsView(
        playback: RollsPlaybackEvent.Rolls,
        source: String?
    ) {
        // Rolls views are tracked only for a valid media item; otherwise nothing is recorded.
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.trackRollsView(playback, source)
        }
    }

    override fun setResizeMode(resizeMode: Int) {
        realMediaPlayerManager.setResizeMode(resizeMode)
    }

    override val playbackTime: Instant?
        get() = realMediaPlayerManager.getStartInstant()

    override fun stop() {
        realMediaPlayerManager.stop()
    }

    override fun prepare() {
        realMediaPlayerManager.prepare()
    }
}
