package cc.frontrow.creator.ui.player.components.overlay.controls

import B.f
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.y_2
import androidx.work.t
import e7.d_2
import xa.l_2

/**
 * Draws the seekbar track as three stacked lines: a faded background, the buffered part, then the
 * played part over it.
 */
class SeekbarTrackDrawer(
    private val color: Long,
    private val strokeWidthDp: Float,
    private val progressFraction: Float,
    private val progressColor: Long,
    private val bufferFraction: Float,
    private val tickPositions: List<Float>,
    private val tickColor: Long
) : (DrawScope) -> Unit {
    override fun invoke(canvas: DrawScope) {
        // Faded full-width background line
        val fadedColor = y_2.b(0.15f, color)
        // Every line is drawn at half the canvas height, so the track sits vertically centred.
        val trackStart = t.h(0f, f.b(canvas.c()) / 2f)
        val trackEnd = t.h(f.d(canvas.c()), f.b(canvas.c()) / 2f)
        DrawScope.u0(canvas, fadedColor, trackStart, trackEnd, canvas.l0(strokeWidthDp), 0, null, 496)
        // The played width scales with the canvas width, so 0.5 on a 200 px canvas ends the line
        // at 100 px.
        val progressW = f.d(canvas.c()) * progressFraction
        val progressStart = t.h(0f, f.b(canvas.c()) / 2f)
        val progressEnd = t.h(progressW, f.b(canvas.c()) / 2f)
        val progressStroke = canvas.l0(strokeWidthDp)
        // The buffered line is drawn under the played line, from 0 to the buffered
        // fraction.
        val bufferW = f.d(canvas.c()) * bufferFraction
        val bufferStart = t.h(0f, f.b(canvas.c()) / 2f)
        val bufferEnd = t.h(bufferW, f.b(canvas.c()) / 2f)
        val bufferStroke = canvas.l0(strokeWidthDp)
        DrawScope.u0(canvas, color, bufferStart, bufferEnd, bufferStroke, 0, null, 496)
        DrawScope.u0(canvas, progressColor, progressStart, progressEnd, progressStroke, 0, null, 496)

        // Small rectangles marking each tick position along the track
        val tickW = canvas.l0(strokeWidthDp) * 2f
        val tickH = canvas.l0(strokeWidthDp)
        // Each tick is two stroke widths long and ends at its position. The clamp keeps its left
        // edge between 0 and the canvas width.
        tickPositions.forEach { pos ->
            val tx = l_2.b(f.d(canvas.c()) * pos - tickW, 0f, f.d(canvas.c()))
            val ty = f.b(canvas.c()) / 2f - tickH / 2f
            DrawScope.V(
                canvas,
                tickColor,
                t.h(tx, ty),
                d_2.Q(tickW, tickH),
                0f,
                null,
                120
            )
        }
    }
}
