/*
 * Sends a Seek action to the wrapped handler with the fixed value Long.MIN_VALUE + 1 rather than a
 * position supplied by the caller.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x9x1(
    private val onPlayerControl: (PlayerControlActions) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControl(PlayerControlActions.Seek(Long.MIN_VALUE + 1L))
    }
}
