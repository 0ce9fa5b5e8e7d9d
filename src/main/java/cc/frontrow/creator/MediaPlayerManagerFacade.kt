/*
 * Implements Player by passing each call to MediaPlayerManagerImpl, mostly under the same name.
 * getMediaSource returns the manager's getMediaPlayer, setOnReadyCallback stores an item provider,
 * and getPlaybackTime returns getStartInstant. A guarded call that is skipped returns silently, so
 * callers cannot tell it apart from one that ran.
 */
package cc.frontrow.creator

import androidx.media3.exoplayer.analytics.AnalyticsListener
import app.player2.Player
import cc.frontrow.creator.data.rudder.events.RollsPlaybackEvent
import cc.frontrow.creator.managers.player.MediaPlayerManagerImpl
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.entities.PlayerDataState
import content.MediaContentItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Instant
import mediaitem.MediaItemFactory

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

    override fun getPlayer(): androidx.media3.common.Player = realMediaPlayerManager.getPlayer()

    override fun setPlayWhenReady(playWhenReady: Boolean) {
        realMediaPlayerManager.setPlayWhenReady(playWhenReady)
    }

    override fun getPlaybackStateFlow(): StateFlow<PlayerDataState> = realMediaPlayerManager.getPlaybackStateFlow()

    override fun getMediaSource(): MediaPlayerHost = realMediaPlayerManager.getMediaPlayer()

    override fun setVolume(volume: Float) {
        realMediaPlayerManager.setVolume(volume)
    }

    override fun setCaption(id: String) {
        realMediaPlayerManager.setCaption(id)
    }

    override fun release() {
        // While isMediaItemValid is false, release does nothing and the manager is not released by
        // this call.
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.release()
        }
    }

    override fun play() {
        realMediaPlayerManager.play()
    }

    /**
     * The provider is only handed to setMediaPlayerItemProvider; nothing here invokes it.
     */
    override fun setOnReadyCallback(mediaPlayerItemProvider: () -> MediaContentItem) {
        realMediaPlayerManager.setMediaPlayerItemProvider(mediaPlayerItemProvider)
    }

    override fun addListener(listener: androidx.media3.common.Player.Listener) {
        realMediaPlayerManager.addListener(listener)
    }

    override fun addCallback(scope: CoroutineScope) {
        realMediaPlayerManager.addCallback(scope)
    }

    override fun seekTo(position: Long?, flag: Boolean, mediaItemFactory: MediaItemFactory, index: Int) {
        // Only the validity check gates the seek, so a null position is still forwarded when the
        // item is valid.
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.seekTo(position, flag, mediaItemFactory, index)
        }
    }

    /**
     * Backed by the manager's position flow, read from the player's state.
     */
    override fun getPositionFlow(): Flow<Long> = realMediaPlayerManager.getPositionFlow()

    override fun setAnalyticsListener(factory: AnalyticsListener) {
        realMediaPlayerManager.setAnalyticsListener(factory)
    }

    override fun removeListener(format: androidx.media3.common.Player.Listener) {
        realMediaPlayerManager.removeListener(format)
    }

    override fun trackRollsView(
        playback: RollsPlaybackEvent.Rolls,
        source: String?
    ) {
        // Without a valid media item no rolls view reaches the manager, so none is tracked through
        // this facade.
        if (realMediaPlayerManager.isMediaItemValid()) {
            realMediaPlayerManager.trackRollsView(playback, source)
        }
    }

    override fun setResizeMode(resizeMode: Int) {
        realMediaPlayerManager.setResizeMode(resizeMode)
    }

    /**
     * The instant returned is the manager's start instant.
     */
    override fun getPlaybackTime(): Instant = realMediaPlayerManager.getStartInstant()

    override fun stop() {
        realMediaPlayerManager.stop()
    }

    override fun prepare() {
        realMediaPlayerManager.prepare()
    }
}
