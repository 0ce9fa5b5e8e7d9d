/*
 * The contract for styling a Spannable in place. The companion hands out a formatter that does
 * nothing.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess

import android.text.Spannable

interface SpannableFormatter {
    fun format(spannable: Spannable)

    companion object {
        fun doNotFormat(): SpannableFormatter = NotFormatFormatter()
    }
}
