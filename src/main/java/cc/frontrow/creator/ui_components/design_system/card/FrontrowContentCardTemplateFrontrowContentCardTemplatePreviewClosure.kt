/*
 * Draws the template preview by passing CommentComponentsKt.previewContent to ThemeLocals.Provide.
 * It then stores on the scope from x() a new copy of itself, built with the updated flags.
 */
package cc.frontrow.creator.ui_components.design_system.card

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class FrontrowContentCardTemplateFrontrowContentCardTemplatePreviewClosure(private val changed: Int) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, flags: Int) {
        val updatedChanged = w_2.a0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-2128007206)
        // Drawing happens when updatedChanged is non-zero or D() is false; otherwise only a0() is
        // called.
        if (updatedChanged != 0 || !composerImpl.D()) {
            val marker = q_2.a
            ThemeLocals.Provide(CommentComponentsKt.previewContent, composerImpl, 6)
        } else {
            composerImpl.a0()
        }
        val scope = composerImpl.x()
        // When x() returns null, no copy is stored.
        if (scope != null) {
            scope.d = FrontrowContentCardTemplateFrontrowContentCardTemplatePreviewClosure(updatedChanged)
        }
    }
}
