/*
 * Combines formatters and runs each one in the order it was added on the same spannable. add
 * returns this, so calls can be chained.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters

import android.text.Spannable
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter

class SpannableMultiFormatter : SpannableFormatter {
    private val formatters: MutableList<SpannableFormatter> =
        mutableListOf()

    override fun format(spannable: Spannable) {
        // With no formatters added, format does nothing.
        formatters.forEach { it.format(spannable) }
    }

    fun add(formatter: SpannableFormatter): SpannableMultiFormatter {
        formatters.add(formatter)
        return this
    }
}
