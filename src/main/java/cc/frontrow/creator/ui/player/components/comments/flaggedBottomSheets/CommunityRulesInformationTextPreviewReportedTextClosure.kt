/*
 * Renders a preview by calling the theme's a.a with b_2.a as content and two values read from the
 * p0_2.a composition local. It uses the restartable pattern: it opens a group with a fixed key and
 * skips when nothing changed. It then registers a fresh instance of itself, carrying the updated
 * bits, as the restart block.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.material3.n0_2
import androidx.compose.material3.p0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.runtime.v1_2
import androidx.compose.ui.graphics.b0_2

import kotlin.jvm.internal.r_2

internal class CommunityRulesInformationTextPreviewReportedTextClosure(
    private val changed: Int,
) : (i_2, Int) -> Unit {
    override fun invoke(composer: i_2, flags: Int) {
        val updated = r_2.D0(changed or 1)
        val composerImpl = composer as o
        composerImpl.i0(985434864)
        // Work is skipped only when the updated bits are zero and D() is true; otherwise the
        // content is emitted.
        if (updated != 0 || !composerImpl.D()) {
            cc.frontrow.creator.ui_components.theme.a.a(
                b0_2.y((composerImpl.l(p0_2.a) as n0_2).r()),
                b0_2.y((composerImpl.l(p0_2.a) as n0_2).t()),
                b_2.a,
                composerImpl,
                384,
            )
        } else {
            composerImpl.a0()
        }
        val scopeUpdate: v1_2? = composerImpl.x()
        if (scopeUpdate != null) {
            // Assigning d makes later recompositions rerun this closure with the same change bits.
            scopeUpdate.d = CommunityRulesInformationTextPreviewReportedTextClosure(updated)
        }
    }
}
