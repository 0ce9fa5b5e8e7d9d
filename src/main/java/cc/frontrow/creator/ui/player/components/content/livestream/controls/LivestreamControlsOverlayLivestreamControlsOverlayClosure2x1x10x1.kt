/*
 * Turns a Float position from a callback into a Seek player control action and passes it to the
 * wrapped handler.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x10x1(
    private val onPlayerControl: (PlayerControlActions) -> Unit
) : (Float) -> Unit {
    override fun invoke(position: Float) {
        // toLong truncates toward zero, so 12.9f seeks to 12, -0.5f to 0, and NaN to 0.
        onPlayerControl(PlayerControlActions.Seek(position.toLong()))
    }
}
