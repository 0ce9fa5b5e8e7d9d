/*
 * Draws placeholder text through d3_2.b using body.medium from LocalAppTypography, first deciding
 * from flag bits whether the draw can be passed over, then registering a fresh copy with the
 * current scope.
 */
package cc.frontrow.creator.ui_components.design_system.input

import androidx.compose.material3.d3_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.AppTypography
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class FrontrowInputInputPlaceholderClosure(internal val text: String, internal val changed: Int) : Lambda<Unit>(2), Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        val text = this.text
        val updatedChanged = w_2.a0(this.changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1534329975)
        // When bits 1 to 3 of updatedChanged are clear, f(text) chooses 4 or 2 to merge in;
        // updatedChanged 1 with f true gives dirty 5.
        val dirty = if ((updatedChanged and 0xe) == 0) {
            (if (composerImpl.f(text)) 4 else 2) or updatedChanged
        } else {
            updatedChanged
        }
        // Only a masked value of exactly 2 consults D(); dirty 5 and 0xb is 1, so d3_2.b runs.
        if ((dirty and 0xb) == 2 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            // Only dirty and 0xe, the bits tied to text, is forwarded as the flag.
            d3_2.b(
                text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (composerImpl.l(ThemeLocals.LocalAppTypography) as AppTypography).body.medium, composerImpl,
                dirty and 0xe, 0, 65534,
            )
        }
        // Register this placeholder again so the scope can recompose it
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = FrontrowInputInputPlaceholderClosure(text, updatedChanged)
        }
    }
}
