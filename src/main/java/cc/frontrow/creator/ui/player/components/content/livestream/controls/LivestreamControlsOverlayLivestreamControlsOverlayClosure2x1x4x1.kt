/*
 * Takes no arguments and, on each call, hands the fixed Forward action to the onPlayerControl
 * handler given at construction.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.controls

import cc.frontrow.creator.ui.player.entities.PlayerControlActions

internal class LivestreamControlsOverlayLivestreamControlsOverlayClosure2x1x4x1(
    private val onPlayerControl: (PlayerControlActions) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControl(PlayerControlActions.Forward)
    }
}
