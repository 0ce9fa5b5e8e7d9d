/*
 * Builds a modifier that connects a field to platform autofill. Each call creates an h_2 node from
 * the autofill types and the fill callback, and stores it in the i_2 tree read through Y_2.c under
 * the node's d. A lambda given the field's q_2 coordinates keeps the node's b up to date. Focus
 * changes are then reported through notifyViewEntered or notifyViewExited.
 */
package cc.frontrow.creator.ui_components.composable.input

import O7.c_2
import android.graphics.Rect
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.ui.autofill.AutofillType
import androidx.compose.ui.focus.a_2
import androidx.compose.ui.focus.s
import androidx.compose.ui.layout.q_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.o_2
import androidx.compose.ui.platform.Y_2
import z.b_2
import z.d_2
import z.h_2
import z.i_2

internal class AutofillExtAutofillClosure(
    private val autofillTypes: List<AutofillType>,
    private val onFill: ((String) -> Unit)
) : (o_2, j_2, Int) -> o_2 {

    /**
     * Every path through the body calls g0 with key -1966490559 first and v(false) last, before
     * the modifier is returned.
     */
    override fun invoke(modifier: o_2, composer: j_2, changed: Int): o_2 {
        val composerImpl = composer as p_2
        composerImpl.g0(-1966490559)
        // When this is null the focus lambda does nothing, but the node is still registered and
        // positioned.
        val autofill = composerImpl.l(Y_2.b) as d_2?
        val autofillNode = h_2(
            autofillTypes,
            onFill
        )
        // Register the node in the autofill tree under its id
        val autofillTree = composerImpl.l(Y_2.c) as i_2
        autofillTree.a.put(autofillNode.d, autofillNode)
        val autofillModifier = a_2.v(
            r_2.q(modifier) { coordinates: q_2 ->
                autofillNode.b = r_2.h(coordinates)
            }
        ) { focusState: s ->
            // Tell the platform autofill manager when the field gains or loses focus
            if (autofill != null) {
                val androidAutofill = autofill as b_2
                if (focusState.isFocused) {
                    // b is set only by the coordinates lambda above, so focus arriving before the
                    // first positioning throws IllegalStateException.
                    val bounds = autofillNode.b
                        ?: throw IllegalStateException("requestAutofill called before onChildPositioned()")
                    val rect = Rect(c_2.c(bounds.a), c_2.c(bounds.b), c_2.c(bounds.c), c_2.c(bounds.d))
                    androidAutofill.c.notifyViewEntered(androidAutofill.a, autofillNode.d, rect)
                } else {
                    // Exit reads no bounds, so it is reported even for a node that was never
                    // positioned.
                    androidAutofill.c.notifyViewExited(androidAutofill.a, autofillNode.d)
                }
            }
        }
        composerImpl.v(false)
        return autofillModifier
    }
}
