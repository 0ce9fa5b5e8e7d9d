/*
 * Marks text past a character limit by laying a background color span from the limit index to the
 * end of the spannable. The composable default factory takes the theme's errorStrong color at 60%
 * alpha and converts it to an ARGB int, so it has to be called during composition.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters

import android.text.Spannable
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter
import cc.frontrow.creator.ui_components.theme.errorStrong

class CharLimitHighlightFormatter(
    private val overLimitBackgroundColor: Int,
    private val charLimit: Int
) : SpannableFormatter {

    override fun format(spannable: Spannable) {
        // Only text strictly longer than charLimit is marked. For example, with a limit of 10 and
        // a length of 14, indexes 10 through 13 are highlighted, while a length of 10 adds
        // nothing.
        if (spannable.length > charLimit) {
            spannable.setSpan(
                BackgroundColorSpan(overLimitBackgroundColor),
                charLimit, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    companion object {
        @Composable
        fun default(charLimit: Int): CharLimitHighlightFormatter {
            return CharLimitHighlightFormatter(
                overLimitBackgroundColor = MaterialTheme.colorScheme.errorStrong
                    .copy(
                        alpha = 0.6f
                    ).toArgb(),
                charLimit = charLimit
            )
        }
    }
}
