/*
 * Sends l_2.b to onPlayerControlAction, the same action that
 * ControlsOverlayControlsOverlayClosure1x13x1 sends.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.l_2
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x5x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(l_2.b)
    }
}
