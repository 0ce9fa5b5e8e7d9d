/*
 * Preview content that renders CommunityRulesInformationTextSingletons.previewReportedTextContent
 * inside ThemeLocals, or calls only a0 when updatedChanged is 0 and D() holds. In both cases it
 * then stores a copy of itself carrying updatedChanged into d of x()'s result when that result is
 * non-null.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class CommunityRulesInformationTextPreviewReportedTextClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        val updatedChanged = w_2.a0(changed or 0b1)
        val composerImpl = mComposer as p_2
        composerImpl.h0(-1481315583)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            ThemeLocals(CommunityRulesInformationTextSingletons.previewReportedTextContent, composerImpl, 6)
        }
        composerImpl.x()?.d = CommunityRulesInformationTextPreviewReportedTextClosure(
            changed = updatedChanged,
        )
    }
}
