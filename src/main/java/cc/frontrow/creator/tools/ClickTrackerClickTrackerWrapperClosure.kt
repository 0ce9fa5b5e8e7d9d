/*
 * Runs a wrapped content function, passing it bits taken from the captured dirty value, unless the
 * incoming flags and the composer's D() call for a0() instead.
 */
package cc.frontrow.creator.tools

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import slots.ComposableSlot

// Content slot of ClickTrackerWrapper; skips when nothing changed.
internal class ClickTrackerClickTrackerWrapperClosure(
    private val content: (j_2, Int) -> Unit,
    private val dirty: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, changed: Int) {
        // Only values whose bits under mask 11 equal exactly 2 reach D(); for example 2 and 6 do,
        // but 3 and 10 do not.
        if (!((changed and 11) == 2 && (composer as p_2).D())) {
            val slot: ComposableSlot = q_2.a
            // The dirty value is shifted right by three and masked with 14; for example dirty 58
            // gives 7, then 6.
            content(composer, (dirty shr 3) and 14)
        } else {
            val composerImpl = composer as p_2
            composerImpl.a0()
        }
    }
}
