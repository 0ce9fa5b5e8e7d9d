/*
 * Runs on every layout of the text view. When the laid-out line count is above maxLines, it
 * shortens the text with a_2.l and appends either a styled, clickable call to action or a plain
 * ellipsis. The endsWith checks make the change happen only once, even though setText and append
 * cause more layouts. onOverflow is called on every layout that finds too many lines, including
 * after the text was already shortened.
 */
package cc.frontrow.creator.components.composable.markdown

import V5.a_2

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

import androidx.compose.ui.graphics.I_2

// When the text needs more lines than allowed, it is cut and ends with a clickable suffix or an ellipsis.
class EllipsisLayoutListener(
    val textView: TextView,
    val expandable: Boolean,
    val context: Context,
    val color: Long,
    val onSuffixClick: () -> Unit,
    val onOverflow: () -> Unit,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // A missing layout counts as zero lines, so nothing changes before the first layout.
        if ((textView.getLayout()?.lineCount ?: 0) > textView.maxLines) {
            if (expandable) {
                if (!textView.text.endsWith(a_2.u(context))) {
                    textView.setText(a_2.l(textView, a_2.u(context)), TextView.BufferType.SPANNABLE)
                    val cta = a_2.u(textView.context)
                    val ctaText = textView.context.getString(2131951879)
                    // Styling covers only the ctaText at the end of cta; for example, a cta of
                    // length 12 ending in a 9-character ctaText is styled from index 3 to 12.
                    val ctaStart = cta.length - ctaText.length
                    val ctaEnd = cta.length
                    val spannable =
                        SpannableStringBuilder(cta).apply {
                            setSpan(Y2.e_2(onSuffixClick, 2), ctaStart, ctaEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(ForegroundColorSpan(I_2.D(color)), ctaStart, ctaEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                            setSpan(StyleSpan(Typeface.BOLD), ctaStart, ctaEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    textView.append(spannable)
                }
            } else {
                if (!textView.text.endsWith("…")) {
                    textView.setText(a_2.l(textView, "…"), TextView.BufferType.SPANNABLE)
                    textView.append("…")
                }
            }
            onOverflow()
        }
    }
}
