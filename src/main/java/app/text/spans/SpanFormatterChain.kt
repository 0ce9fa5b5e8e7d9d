/*
 * Runs each added formatter on the same spannable in the order they were added; an empty chain
 * leaves the text unchanged.
 */
package app.text.spans

import android.text.Spannable
import formatting.SpanFormatter

class SpanFormatterChain : SpanFormatter {
    private val format: ArrayList<SpanFormatter> = ArrayList()
    override fun format(spannable: Spannable) {
        for (i in format) {
            i.format(spannable)
        }
    }

    fun addFormatter(formatHelper: SpanFormatter) {
        format.add(formatHelper)
    }
}
