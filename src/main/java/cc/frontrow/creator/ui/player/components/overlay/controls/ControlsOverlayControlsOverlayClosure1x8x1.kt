/*
 * Turns a Float into a Long by cutting off the fraction toward zero and reports it as an n_2
 * seekMs action, so 1234.9 becomes 1234 and NaN becomes 0.
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import z3.n_2
import z3.q_2

internal class ControlsOverlayControlsOverlayClosure1x8x1(
    private val onPlayerControlAction: (q_2) -> Unit
) : (Float) -> Unit {
    override fun invoke(p1: Float) {
        onPlayerControlAction(
            n_2(
                seekMs = p1.toLong()
            )
        )
    }
}
