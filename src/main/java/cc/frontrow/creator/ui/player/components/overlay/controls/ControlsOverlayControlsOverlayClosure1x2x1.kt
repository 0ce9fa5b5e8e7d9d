/*
 * Handler with no arguments that sends the fixed action f.b to the captured onPlayerControlAction
 * callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.f
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x2x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(f.b)
    }
}
