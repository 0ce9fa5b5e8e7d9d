/*
 * Sends each playback event from the manager's media player to trackPlayback, suspending while
 * collecting; the player must be a MediaPlayerImpl.
 */
package cc.frontrow.creator.managers.player

import cc.frontrow.creator.media.MediaPlayerImpl
import kotlinx.coroutines.CoroutineScope

internal class MediaPlayerManagerImplListenForPlaybackEventsClosure(
    private val manager: MediaPlayerManagerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (manager.mediaPlayer as MediaPlayerImpl).publicPlaybackEvents.collect { playback ->
            manager.trackPlayback(playback)
        }
    }
}
