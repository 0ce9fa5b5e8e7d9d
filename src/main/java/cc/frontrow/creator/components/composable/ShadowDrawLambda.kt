package cc.frontrow.creator.components.composable

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp

/**
 * Draw lambda for a thin border line of [color] and width [radiusDp]. [kind] == 0 draws the
 * content first and then a line along the top edge (used with `drawWithContent`); any other
 * value draws a line with square caps along the left edge behind the content (used with
 * `drawBehind`).
 */
internal class ShadowDrawLambda(
    private val color: Color,
    private val radiusDp: Dp,
    private val kind: Int,  // 0 = top edge over content, otherwise left edge behind content
) : (DrawScope) -> Unit {
    /**
     * Both branches stroke along the edge line itself, so half of the stroke width falls outside
     * the bounds and only half is visible.
     */
    override fun invoke(p1: DrawScope) {
        when (kind) {
            0 -> {
                // The cast succeeds only when this lambda is passed to drawWithContent; with
                // drawBehind the scope is a plain DrawScope and the cast fails.
                val scope = p1 as ContentDrawScope
                with(scope) {
                    // Content is drawn first so the top line stays on top of it.
                    drawContent()
                    drawLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(size.width, 0f),
                        strokeWidth = radiusDp.toPx(),
                    )
                }
            }

            else -> {
                // Square caps extend the line by half the stroke width past both ends, so the
                // corners are covered.
                with(p1) {
                    drawLine(
                        color = color,
                        start = Offset(0f, 0f),
                        end = Offset(0f, size.height),
                        strokeWidth = radiusDp.toPx(),
                        cap = StrokeCap.Square,
                    )
                }
            }
        }
    }
}
