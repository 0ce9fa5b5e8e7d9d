/*
 * Draws a run of text as a colored pill by replacing its characters with a rounded rectangle and
 * the text on top, in its own color and size. getSize and draw both measure with a copy of the
 * paint set to the span's text size, so the reserved width matches the drawn box: text width plus
 * padding on each side.
 */
package cc.frontrow.creator.components.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

class RoundedBackgroundSpan(
    private val backgroundColor: Int,
    private val textColor: Int,
    private val horizontalPadding: Float,
    private val textSize: Float,
    private val cornerRadius: Float,
) : ReplacementSpan() {
    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val tPaint =
            Paint(paint).apply {
                textSize = this@RoundedBackgroundSpan.textSize
            }
        val measureText = tPaint.measureText(text, start, end)
        // Example: 40.5px of text with 8px padding reserves 56px, since toInt drops the fraction;
        // fm is left untouched, so line height is unchanged.
        return (measureText + 2 * horizontalPadding).toInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val bgPaint =
            Paint(paint).apply {
                textSize = this@RoundedBackgroundSpan.textSize
                color = backgroundColor
            }
        val measureText = bgPaint.measureText(text, start, end)
        canvas.drawRoundRect(
            x,
            top.toFloat(),
            x + (2 * horizontalPadding + measureText),
            bottom.toFloat(),
            cornerRadius,
            cornerRadius,
            bgPaint,
        )
        // The text is drawn after the box so it shows on top of it.
        bgPaint.color = textColor
        canvas.drawText(
            text,
            start,
            end,
            x + horizontalPadding,
            y - (y - top) * 0.07f, // baseline adjustment
            bgPaint,
        )
    }
}
