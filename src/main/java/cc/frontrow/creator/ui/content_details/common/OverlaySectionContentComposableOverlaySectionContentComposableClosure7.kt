/*
 * Passes a player listener to one of two calls on the exoPlayer behind the captured MediaPlayer,
 * and the listen flag picks which call on each run.
 */
package cc.frontrow.creator.ui.content_details.common

import androidx.media3.common.S_2
import cc.frontrow.creator.media.MediaPlayer
import cc.frontrow.creator.media.MediaPlayerImpl

internal class OverlaySectionContentComposableOverlaySectionContentComposableClosure7(
    private val mediaPlayer: MediaPlayer,
) : (S_2, Boolean) -> Unit {
    override fun invoke(listener: S_2, listen: Boolean) {
        // The cast assumes the captured player is a MediaPlayerImpl. If its exoPlayer is null, the
        // call returns without using the listener.
        val player = (mediaPlayer as MediaPlayerImpl).exoPlayer ?: return

        if (listen) {
            player.l1(listener)
        } else {
            player.b1(listener)
        }
    }
}
