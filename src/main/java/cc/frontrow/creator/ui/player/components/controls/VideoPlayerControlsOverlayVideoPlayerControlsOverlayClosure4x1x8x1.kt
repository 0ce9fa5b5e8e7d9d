/*
 * Adapter that turns a Float position into a PlayerControlActions.Seek and passes it to the
 * handler captured at construction.
 */
package cc.frontrow.creator.ui.player.components.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class VideoPlayerControlsOverlayVideoPlayerControlsOverlayClosure4x1x8x1(
    private val onPlayerControlAction: (PlayerControlActions) -> Unit
) : (Float) -> Unit {
    override fun invoke(it: Float) {
        // toLong truncates toward zero, so 1234.9f becomes 1234, and NaN becomes 0.
        onPlayerControlAction(PlayerControlActions.Seek(it.toLong()))
    }
}
