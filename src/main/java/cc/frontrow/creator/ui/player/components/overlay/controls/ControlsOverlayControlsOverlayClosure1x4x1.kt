/*
 * Handler with no arguments that sends the fixed action g.b to the captured onPlayerControlAction
 * callback.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.g
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x4x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : () -> Unit {
    override fun invoke() {
        onPlayerControlAction(g.b)
    }
}
