/*
 * Thumb drawing lambda: it scales f.d(canvas.c()) by fraction, passes that through l_2.b with 0
 * and f.d(canvas.c()), then hands DrawScope.m0 thumbColor, half of canvas.l0(sizeDp) and t.h of
 * that x and half of f.b(canvas.c()).
 */
package cc.frontrow.creator.ui.player.components.overlay.controls

import B.f
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.work.t
import xa.l_2

class SeekbarThumbDrawer(
    private val fraction: Float,
    private val thumbColor: Long,
    private val sizeDp: Float
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        val x = l_2.b(f.d(canvas.c()) * fraction, 0f, f.d(canvas.c()))
        DrawScope.m0(
            canvas,
            thumbColor,
            canvas.l0(sizeDp) / 2f,
            t.h(x, f.b(canvas.c()) / 2f),
            null,
            0,
            120
        )
    }
}
