/*
 * Wraps previewContent in ThemeLocals.provideTheme inside a group started with h0, then gives the
 * scope from x() a fresh instance so the same steps can run again.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

// Renders the preview content inside the theme and registers itself for recomposition
internal class ReportedContentRowWithActionsReportedContentRowWithActionsPreviewClosure(
    private val changed: Int
) : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        val updatedChanged = w_2.a0(this.changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-487250224)
        // Drawing is skipped only when w_2.a0 returns 0 and D() is true; any other result draws
        // the themed content.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            ThemeLocals.provideTheme(ReportedContentRowWithActionsSingletons.previewContent, composerImpl, 6)
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The new instance stores updatedChanged, not the original value, so the next run
            // starts from the already adjusted flags.
            scope.d = ReportedContentRowWithActionsReportedContentRowWithActionsPreviewClosure(updatedChanged)
        }
    }
}
