/*
 * Row content lambda that draws a bottom sheet's close label. It reads the bottom_sheet_close_text
 * string, takes the style's k member from the y7_2.a local, and turns the p0_2.a local into a
 * color argument with m_2.a0. It then passes these to f7_2.b. The row scope is unused.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.foundation.layout.h1_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.n0_2
import androidx.compose.material3.p0_2
import androidx.compose.material3.w7_2
import androidx.compose.material3.y7_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o

import c9.m_2

internal object ComposableSingletonsReportBottomSheetContentKtLambda1Closure : (h1_2, i_2, Int) -> Unit {
    override fun invoke(rowScope: h1_2, composer: i_2, flags: Int) {
        // With flags masked by 0x51, only the value 16 allows skipping, and only while D() is
        // true.
        if ((flags and 0x51) == 16) {
            val skipComposer = composer as o
            if (skipComposer.D()) {
                skipComposer.a0()
                return
            }
        }
        val text = h9.a.n0(net.comeandsee.thechosen.R.string.bottom_sheet_close_text, composer)
        val composerImpl = composer as o
        val style = (composerImpl.l(y7_2.a) as w7_2).k
        // 65530 is 0xFFFA, which clears bits 0 and 2. Those bits match the positions of the two
        // given arguments, text and color.
        f7_2.b(
            text, null, m_2.a0(composerImpl.l(p0_2.a) as n0_2), 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, style, composer, 0, 0, 65530,
        )
    }
}
