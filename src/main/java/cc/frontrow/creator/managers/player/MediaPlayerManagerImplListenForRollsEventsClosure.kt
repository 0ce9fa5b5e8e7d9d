/*
 * Sends each rolls event from the manager's media player to trackPlayback with a null second
 * argument, suspending for as long as the flow is collected.
 */
package cc.frontrow.creator.managers.player

import cc.frontrow.creator.media.MediaPlayerImpl
import kotlinx.coroutines.CoroutineScope

internal class MediaPlayerManagerImplListenForRollsEventsClosure(
    private val manager: MediaPlayerManagerImpl
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (manager.mediaPlayer as MediaPlayerImpl).publicRollsEvents.collect { rolls ->
            manager.trackPlayback(rolls, null)
        }
    }
}
