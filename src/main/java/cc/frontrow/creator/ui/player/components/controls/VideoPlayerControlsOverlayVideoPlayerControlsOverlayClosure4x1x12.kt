/*
 * Supplier of the Media3 player's current playback position in milliseconds.
 */
package cc.frontrow.creator.ui.player.components.controls

import androidx.media3.common.Player

internal class VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x12(private val player: Player) : () -> Long {
    override fun invoke(): Long {
        // The position is read from the player on each call rather than captured once, so repeated
        // calls follow playback as it advances.
        return player.currentPosition
    }
}
