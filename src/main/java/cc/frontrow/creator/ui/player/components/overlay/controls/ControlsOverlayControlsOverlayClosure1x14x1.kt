/*
 * Handler with no arguments that sends the fixed action j_2.b to the captured
 * onPlayerControlAction callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.j_2
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x14x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(j_2.b)
    }
}
