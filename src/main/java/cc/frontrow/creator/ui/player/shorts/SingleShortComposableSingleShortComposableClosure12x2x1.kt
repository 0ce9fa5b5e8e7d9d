/*
 * Suspend block that marks the given media player as no longer initialized.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerImpl
import kotlinx.coroutines.CoroutineScope

/** Clears the player's initialized flag. */
internal class SingleShortComposableSingleShortComposableClosure12x2x1(
    private val mediaPlayer: MediaPlayerHost,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The host must be a MediaPlayerImpl; the cast throws ClassCastException for any other
     * MediaPlayerHost.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (mediaPlayer as MediaPlayerImpl).initialized = false
    }
}
