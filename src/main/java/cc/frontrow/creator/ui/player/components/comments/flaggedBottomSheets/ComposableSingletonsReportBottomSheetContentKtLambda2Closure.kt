/*
 * Row content lambda that draws the report button label from comment_sheet_button_report_label. It
 * uses a modifier built from k_2.c and the e field of e_2.a(composer), a color derived from j3_2.a
 * through m_2.a0, and the k style from j3_2.c. The row scope is unused.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.layout.h1_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.j3_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.ui.k_2

import c9.m_2

import cc.frontrow.creator.ui_components.theme.e_2

internal object ComposableSingletonsReportBottomSheetContentKtLambda2Closure : (h1_2, i_2, Int) -> Unit {
    override fun invoke(rowScope: h1_2, composer: i_2, flags: Int) {
        // Skipping happens only when the flags masked with 0x51 equal 16 and D() is true.
        if ((flags and 0x51) == 16) {
            val composerImpl = composer as o
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val modifier =
            androidx.compose.foundation.layout.a.z(k_2.c, 0.0f, e_2.a(composer).e, 1)
        val text = h9.a.n0(net.comeandsee.thechosen.R.string.comment_sheet_button_report_label, composer)
        val style = j3_2.c(composer).k
        // 65528 is 0xFFF8, which clears bits 0, 1 and 2. These match the text, modifier and color
        // arguments that are given here.
        f7_2.b(
            text, modifier, m_2.a0(j3_2.a(composer)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, style, composer, 0, 0, 65528,
        )
    }
}
