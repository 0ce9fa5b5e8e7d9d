/*
 * A replacement span that draws nothing and takes its size from getSize. getSize records the
 * paint's font metrics and the span's width and height, and widens the caller's metrics to fit
 * them. getHeight throws until getSize has run.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

internal class PlaceholderSpan : ReplacementSpan() {
    lateinit var fontMetrics: Paint.FontMetricsInt

    var width: Int = 0

    private var height: Int = 0

    private var laidOut = false

    fun getHeight(): Int {
        check(laidOut) { "PlaceholderSpan is not laid out yet." }

        return height
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) = Unit

    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        laidOut = true

        paint.textSize

        fontMetrics = paint.fontMetricsInt

        val fontHeight =
            fontMetrics.descent - fontMetrics.ascent

        // A font whose descent minus ascent is zero or less fails here with
        // IllegalArgumentException.
        require(fontHeight > 0) { "Invalid fontMetrics: line height can not be negative." }

        width = ceil(0f).toInt()
        height = ceil(0f).toInt()

        fm?.let {
            it.ascent = fontMetrics.ascent
            it.descent = fontMetrics.descent
            it.leading = fontMetrics.leading

            // Ascent is negative upward, so only a span taller than the font's ascent pushes it
            // up; with height 0 and ascent -20, it stays -20.
            if (it.ascent > -height) {
                it.ascent = -height
            }

            it.top = min(fontMetrics.top, it.ascent)
            it.bottom = max(fontMetrics.bottom, it.descent)
        }

        check(laidOut) { "PlaceholderSpan is not laid out yet." }
        return width
    }
}
