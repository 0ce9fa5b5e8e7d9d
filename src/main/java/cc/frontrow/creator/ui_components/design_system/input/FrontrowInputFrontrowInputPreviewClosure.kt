/*
 * Builds a sample FrontrowInput labelled "Email address" with an EMAIL input state, then after
 * each run registers a fresh copy of itself with the current scope.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2

import cc.frontrow.creator.ui_components.design_system.input.state.TextInputType
import cc.frontrow.creator.ui_components.design_system.input.state.rememberInputState

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputFrontrowInputPreviewClosure(internal val changed: Int) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        val updatedChanged = w_2.a0(this.changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1093252640)
        // The sample is passed over only when the recomputed flag is 0 and D() is true; any other
        // combination runs FrontrowInput.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            // The fixed values 3078, 0 and 32754 fill the changed, changed1 and defaultBits slots,
            // and null stands in every omitted argument.
            FrontrowInput(
                androidx.compose.foundation.layout.a_2.z(n0_2.e(l_2.a, 1.0f), 20), null,
                rememberInputState(null, false, null, false, TextInputType.EMAIL, composerImpl, 63), "Email address",
                null, null, null, null, null, null, null, null, null, null, 0, composerImpl, 3078, 0, 32754,
            )
        }
        // Register this preview again so the scope can recompose it
        val scope = composerImpl.x()
        if (scope != null) {
            // The copy stores updatedChanged, which its own invoke ORs with 1 again before w_2.a0.
            scope.d = FrontrowInputFrontrowInputPreviewClosure(updatedChanged)
        }
    }
}
