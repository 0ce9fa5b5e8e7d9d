/*
 * Restyles strikethrough text in a Markwon editor. For each StrikethroughSpan in the parsed
 * markdown, it finds the ~~-delimited run in the raw input and applies a pooled StrikethroughSpan
 * across it. The factory needs no theme, so unlike the code handler this class keeps no state from
 * init.
 */
package cc.frontrow.creator.ui_components.composable.markdown.handler

import android.text.Editable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import io.noties.markwon.editor.AbstractEditHandler
import io.noties.markwon.editor.MarkwonEditorUtils
import io.noties.markwon.editor.PersistedSpans

class StrikethroughEditHandler : AbstractEditHandler<StrikethroughSpan>() {
    override fun configurePersistedSpans(builder: PersistedSpans.Builder) {
        builder.persistSpan(
            StrikethroughSpan::class.java
        ) { StrikethroughSpan() }
    }

    override fun handleMarkdownSpan(
        persistedSpans: PersistedSpans,
        editable: Editable,
        input: String,
        span: StrikethroughSpan,
        spanStart: Int,
        spanTextLength: Int
    ) {
        // The search starts at spanStart. With no closing ~~ the result is null and nothing is
        // applied.
        val result: MarkwonEditorUtils.Match? = MarkwonEditorUtils.findDelimited(input, spanStart, "~~")
        if (result != null) {
            editable.setSpan(
                persistedSpans[StrikethroughSpan::class.java],
                result.start(), result.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun markdownSpanType(): Class<StrikethroughSpan> {
        return StrikethroughSpan::class.java
    }
}
