/*
 * Turns text plus an optional highlight into an AnnotatedString by building an HTML snippet, with
 * the highlight wrapped in its type's tag and optionally a font color, then parsing it with
 * HtmlCompat.
 */
package cc.frontrow.creator.ui_components.compose_util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.text.AnnotatedString
import androidx.core.text.HtmlCompat

private const val ALPHA_INDEX = 2

data class HighlightTextData(
    val text: String,
    val highlightText: String = "",
    val highlightType: HighlightType,
    val highlightColor: Color? = null,
) {
    fun formatText(): AnnotatedString {
        return if (highlightText.isEmpty()) {
            AnnotatedString(text)
        } else {
            val highlightTag = highlightType.tag
            val highlightString = "<$highlightTag>$highlightText</$highlightTag>"
            val defaultString = format(highlightColor)
            // The first slot takes the plain text and the second the tagged highlight, separated
            // by a space.
            val htmlText = defaultString.format(text, highlightString)
            val spannedText = HtmlCompat.fromHtml(htmlText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            spannedText.toAnnotatedString()
        }
    }

    private fun format(color: Color?): String {
        return if (color == null) {
            "%s %s"
        } else {
            // toArgb yields AARRGGBB; skipping two hex digits keeps RRGGBB, so opaque red ffff0000
            // becomes #ff0000.
            val hexColor = "#${Integer.toHexString(color.toArgb()).substring(ALPHA_INDEX)}"
            "%s <font color =\"$hexColor\">%s</font>"
        }
    }
}
