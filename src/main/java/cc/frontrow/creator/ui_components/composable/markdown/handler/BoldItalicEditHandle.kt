/*
 * A Markwon editor handler that re-applies a bold span over the raw markdown as the user types.
 */
package cc.frontrow.creator.ui_components.composable.markdown.handler

import android.text.Editable
import android.text.Spanned
import io.noties.markwon.core.spans.StrongEmphasisSpan
import io.noties.markwon.editor.AbstractEditHandler
import io.noties.markwon.editor.MarkwonEditorUtils
import io.noties.markwon.editor.PersistedSpans

/**
 * Styles text between double asterisks or double underscores as bold while editing; single
 * delimiters are left to the emphasis handler.
 */
class BoldItalicEditHandle : AbstractEditHandler<StrongEmphasisSpan>() {
    /**
     * Registers how a StrongEmphasisSpan is made; persistedSpans then hands back a span of this
     * class to reuse across edits.
     */
    override fun configurePersistedSpans(builder: PersistedSpans.Builder) {
        builder.persistSpan(
            StrongEmphasisSpan::class.java
        ) { StrongEmphasisSpan() }
    }

    override fun handleMarkdownSpan(
        persistedSpans: PersistedSpans,
        editable: Editable,
        input: String,
        span: StrongEmphasisSpan,
        spanStart: Int,
        spanTextLength: Int
    ) {
        // Searches the raw input from the parsed span's start for text wrapped in either
        // delimiter; when there is no such text, nothing is styled.
        val result: MarkwonEditorUtils.Match? = MarkwonEditorUtils.findDelimited(input, spanStart, "**", "__")
        if (result != null) {
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the match out of the bold
            // span.
            editable.setSpan(
                persistedSpans[StrongEmphasisSpan::class.java],
                result.start(), result.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun markdownSpanType(): Class<StrongEmphasisSpan> {
        return StrongEmphasisSpan::class.java
    }
}
