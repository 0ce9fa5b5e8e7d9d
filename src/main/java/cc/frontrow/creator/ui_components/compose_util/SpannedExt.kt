/*
 * Converts an android Spanned into a Compose AnnotatedString by copying its text and mapping known
 * span types to SpanStyles.
 */
package cc.frontrow.creator.ui_components.compose_util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * Carries the styling spans of an Html-parsed text (bold, italic, underline, strikethrough,
 * colour) over to an AnnotatedString; other spans are dropped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    // The plain text goes in first, so every span's start and end offsets index the same
    // characters in the result.
    append(spanned.toString())
    // Asking for Any returns every span; the when below picks the kinds it can map.
    spanned.getSpans(0, spanned.length, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val end = spanned.getSpanEnd(span)
        val style = when (span) {
            is StyleSpan -> when (span.style) {
                // A StyleSpan with any other style, such as NORMAL, maps to null.
                Typeface.BOLD -> SpanStyle(fontWeight = FontWeight.Bold)
                Typeface.ITALIC -> SpanStyle(fontStyle = FontStyle.Italic)
                Typeface.BOLD_ITALIC -> SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic)
                else -> null
            }
            is UnderlineSpan -> SpanStyle(textDecoration = TextDecoration.Underline)
            is StrikethroughSpan -> SpanStyle(textDecoration = TextDecoration.LineThrough)
            is ForegroundColorSpan -> SpanStyle(color = Color(span.foregroundColor))
            else -> null
        }
        // Styles are added, not replaced, so overlapping spans combine: bold over 0..5 and italic
        // over 2..8 leave 2..5 bold italic.
        if (style != null) addStyle(style, start, end)
    }
}
