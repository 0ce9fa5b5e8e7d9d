/*
 * Renders the top-row preview inside AppTheme and then, if x() returns a scope, stores on it a new
 * copy of this object that holds the adjusted flags. A later call therefore repeats the same work
 * from those flags.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.u0_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import slots.ComposableSlot

// Preview of the top row inside the app theme.
internal class ActivityTopRowWithTitlePreviewTopRowClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(composer: j_2, flags: Int) {
        // Setting bit 0 first means that changed 0 arrives at w_2.a0 as 1.
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(1694293459)
        // Drawing is not done only when updatedChanged is 0 and D() returns true; a0() is called
        // in that case.
        if (!(updatedChanged == 0 && composerImpl.D())) {
            val slot: ComposableSlot = q_2.a
            ThemeLocals.AppTheme(ActivityTopRowWithTitleSingletons.lambda1, composerImpl, 6)
        } else {
            composerImpl.a0()
        }
        val scope: u0_2? = composerImpl.x()
        if (scope != null) {
            // The copy holds updatedChanged, not the original changed, so each repeat starts from
            // the already adjusted value.
            scope.d = ActivityTopRowWithTitlePreviewTopRowClosure(updatedChanged)
        }
    }
}
