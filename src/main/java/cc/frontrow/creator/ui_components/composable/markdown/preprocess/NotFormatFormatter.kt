/*
 * A formatter whose format call leaves the spannable unchanged.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess

import android.text.Spannable

internal class NotFormatFormatter : SpannableFormatter {
    override fun format(spannable: Spannable) {}
}
