/*
 * Renders markdown inside Compose by hosting a classic TextView through AndroidView, and shortens
 * it to a line limit with either a clickable read-more suffix or a plain trailing marker.
 * MarkdownText builds the Markwon renderer once, creates the view through createTextView, and on
 * every update re-parses the markdown, lets the preFormatter edit the spans, and sets the result.
 * A layout-change listener on the view cuts the text whenever it lays out to more than maxLines
 * lines. cutTextToAddReadMoreOverflow measures candidate strings with StaticLayout, and
 * appendReadMoreOverflow styles the suffix it adds.
 */
package cc.frontrow.creator.ui_components.composable.markdown

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.StaticLayout
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.widget.TextView

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.ResourcesCompat

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter
import cc.frontrow.creator.ui_components.theme.neutral50

import kotlin.math.min

/**
 * Marker appended when text is cut; the plain mode also uses it as the suffix test that stops a
 * second cut.
 */
private const val THREE_DOTS = "\u2026"
private fun Context.readMoreText(): String = getString(R.string.comment_read_more)

/**
 * ..., Read more
 */
private fun Context.fullReadMoreText() = "$THREE_DOTS ${readMoreText()}"

/**
 * Dropping two at a time halves the measuring passes but can remove one character more than
 * needed.
 */
private const val READ_MORE_DROP_LAST_COUNT = 2 // Characters dropped per step while fitting the overflow text

@Composable
fun MarkdownText(
    modifier: Modifier = Modifier,
    markdown: String,
    textStyle: TextStyle,
    clickableLinks: Boolean = false,
    linksColor: Color = MaterialTheme.colorScheme.neutral50,
    textAlign: TextAlign? = null,
    readMoreOverflow: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    onToggleExpandClick: () -> Unit = {},
    preFormatter: SpannableFormatter = SpannableFormatter.doNotFormat()
) {
    val context = LocalContext.current
    val markwon = remember { createMarkdownRender(context) }
    // The id is kept in saved state so the recreated TextView gets the same id.
    val viewId = rememberSaveable(init = MarkdownTextMarkdownTextViewIdClosure)
    // update re-applies maxLines and text color on each recomposition; the other values here are
    // fixed when the view is built.
    val onFactoryReturned: (Context) -> TextView = remember(
        textAlign,
        maxLines,
        textStyle,
        linksColor,
        viewId,
        readMoreOverflow,
        onToggleExpandClick
    ) {
        {
            createTextView(
                context = it,
                textAlign = textAlign,
                initialMaxLines = maxLines,
                style = textStyle,
                readMoreColor = linksColor,
                id = viewId,
                readMoreOverflow = readMoreOverflow,
                onToggleExpandClick = onToggleExpandClick
            )
        }
    }
    // Each update sets freshly parsed, untruncated text, so the layout listener cuts it again for
    // the current maxLines.
    AndroidView(
        factory = onFactoryReturned,
        modifier = modifier,
        update = { textView ->
            textView.maxLines = maxLines
            val spanned = markwon.toMarkdown(markdown) as Spannable
            preFormatter.format(spanned)
            markwon.setParsedMarkdown(textView, spanned)
            if (clickableLinks) {
                // Runs after setParsedMarkdown because it adds URL spans to the text already in
                // the view.
                Linkify.addLinks(textView, Linkify.WEB_URLS)
                textView.setLinkTextColor(linksColor.toArgb())
            }
            textView.setTextColor(textStyle.color.toArgb())
        }
    )
}

private fun createTextView(
    context: Context,
    textAlign: TextAlign? = null,
    initialMaxLines: Int = Int.MAX_VALUE,
    style: TextStyle,
    readMoreColor: Color,
    id: Int,
    readMoreOverflow: Boolean = true,
    onToggleExpandClick: () -> Unit = MarkdownTextCreateTextViewClosure
): TextView {
    return TextView(context).apply {
        this.id = id
        maxLines = initialMaxLines
        typeface = ResourcesCompat.getFont(context, R.font.main)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, style.fontSize.value)
        setTextColor(style.color.toArgb())

        // A null textAlign keeps the TextView default; Justify and other values fall back to
        // start.
        textAlign?.let {
            textAlignment = when (it) {
                TextAlign.Left, TextAlign.Start -> TextView.TEXT_ALIGNMENT_TEXT_START
                TextAlign.Right, TextAlign.End -> TextView.TEXT_ALIGNMENT_TEXT_END
                TextAlign.Center -> TextView.TEXT_ALIGNMENT_CENTER
                else -> TextView.TEXT_ALIGNMENT_TEXT_START
            }
        }
        // setText inside this listener causes another layout, which stops cutting once the text
        // ends with the suffix or fits.
        addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            if ((layout?.lineCount ?: 0) > maxLines) {
                if (readMoreOverflow && text.endsWith(context.fullReadMoreText()).not()) {
                    // Cut text to leave room for read more
                    setText(cutTextToAddReadMoreOverflow(), TextView.BufferType.SPANNABLE)
                    // Append Read more as a clickable span
                    appendReadMoreOverflow(this, readMoreColor, onToggleExpandClick)
                } else if (!readMoreOverflow && text.endsWith(THREE_DOTS).not()) {
                    // Keeps text up to one character before the end of the last visible line; if
                    // line two ends at offset 80 with maxLines 2, characters 0 to 78 stay and the
                    // marker follows.
                    setText(text.subSequence(0, collapsedCharIndex() - 1), TextView.BufferType.SPANNABLE)
                    append(THREE_DOTS)
                }
            }
        }
    }
}

private fun TextView.collapsedCharIndex(): Int {
    // getLineEnd gives the offset just past the last allowed line, e.g. line index 2 for maxLines
    // 3; min keeps it within the text.
    return min(text.length, layout.getLineEnd(maxLines - 1))
}

private fun TextView.cutTextToAddReadMoreOverflow(): CharSequence {
    // Only typeface and size are copied, so measurement ignores span styles such as bold.
    val paint = TextPaint().apply {
        typeface = this@cutTextToAddReadMoreOverflow.typeface
        textSize = this@cutTextToAddReadMoreOverflow.textSize
    }

    // Remove end blanks
    val trimEndEasyCase = text.subSequence(0, collapsedCharIndex()).trim().dropLastWhile {
        it == ' ' || it == '.' || it == '\n'
    }

    // Drop trailing characters until the text with read more fits in maxLines
    var shorterCutString = trimEndEasyCase
    while (true) {
        val newText = SpannableStringBuilder(shorterCutString).append(context.fullReadMoreText())
        // Lays out the candidate at the view's current width with its spacing to count the lines
        // it would take.
        val numEllipsized = StaticLayout.Builder
            .obtain(newText, 0, newText.length, paint, width)
            .setLineSpacing(lineSpacingExtra, lineSpacingMultiplier)
            .setIncludePad(true)
            .build()
            .lineCount

        // If the candidate takes 4 lines with maxLines 3, two characters are dropped and it is
        // measured again.
        if (numEllipsized <= maxLines) break
        shorterCutString = shorterCutString.dropLast(READ_MORE_DROP_LAST_COUNT)
    }
    // Dropping characters can expose spaces, dots or newlines, so they are trimmed again before
    // the suffix is added.
    return shorterCutString.dropLastWhile {
        it == ' ' || it == '.' || it == '\n'
    }
}

private fun appendReadMoreOverflow(
    view: TextView,
    color: Color,
    onToggleExpandClick: () -> Unit
) {
    val readMoreText = view.context.fullReadMoreText()
    // Skips the marker and the space, so spans cover only the words; with a 9-character resource
    // string the full text is 11 long and startIdx is 2.
    val startIdx = readMoreText.length - view.context.readMoreText().length
    SpannableStringBuilder(readMoreText).apply {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = onToggleExpandClick()

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Keeps the link color from super but removes the underline; the
                    // ForegroundColorSpan below then sets the color.
                    ds.isUnderlineText = false
                }
            },
            startIdx,
            readMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            ForegroundColorSpan(color.toArgb()),
            startIdx,
            readMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        setSpan(
            StyleSpan(Typeface.BOLD),
            startIdx,
            readMoreText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }.let { view.append(it) }
}
