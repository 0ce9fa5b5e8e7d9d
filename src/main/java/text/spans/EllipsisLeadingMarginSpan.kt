/*
 * A leading-margin span that reserves no margin. On the last line of a layout, when that line is
 * ellipsized, it translates the canvas sideways by the sum of the line's left and right ellipsis
 * offsets.
 */
package text.spans

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import textlayout.getEllipsisLeftOffset
import textlayout.getEllipsisRightOffset

internal class EllipsisLeadingMarginSpan : LeadingMarginSpan {
    override fun getLeadingMargin(first: Boolean): Int {
        return 0
    }

    override fun drawLeadingMargin(
        c: Canvas?,
        p: Paint?,
        x: Int,
        dir: Int,
        top: Int,
        baseline: Int,
        bottom: Int,
        text: CharSequence?,
        start: Int,
        end: Int,
        first: Boolean,
        layout: Layout?,
    ) {
        if (layout == null || p == null) return

        val line = layout.getLineForOffset(start)

        // Only the last line can carry the ellipsis.
        if (line != layout.lineCount - 1) return

        val ellipsisCount = layout.getEllipsisCount(line)

        // A line that was not shortened has no ellipsis, so nothing is moved.
        if (ellipsisCount <= 0) return

        val left = layout.getEllipsisLeftOffset(line, p)
        val right = layout.getEllipsisRightOffset(line, p)

        val offset = left + right

        // For example, a left offset of 0 and a right offset of 12.5 translate by 12.5; a zero sum
        // skips the translate.
        if (offset == 0f) return

        c!!.translate(offset, 0f)
    }
}
