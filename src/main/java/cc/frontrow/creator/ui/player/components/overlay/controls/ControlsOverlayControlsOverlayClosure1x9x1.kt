/*
 * Handler with no arguments that sends the fixed action o_2.b to the captured
 * onPlayerControlAction callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.o_2
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x9x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(o_2.b)
    }
}
