/*
 * Colors the background from index 250 to the end; a 300-character text gets indices 250 to 299
 * colored, and text of 250 or fewer characters is untouched.
 */
package app.text.spans

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import formatting.SpanFormatter

class ColorAfterLimitFormatter(private val color: Int) : SpanFormatter {
    override fun format(spannable: Spannable) {
        if (spannable.length > 250) {
            spannable.setSpan(BackgroundColorSpan(color), 250, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
