/*
 * Restyles inline code in a Markwon editor. For each CodeSpan in the parsed markdown, it finds the
 * backtick-delimited run in the raw input and applies a pooled CodeSpan there. The theme stored in
 * init feeds the span factory registered in configurePersistedSpans, so init has to run before any
 * persisted span is built.
 */
package cc.frontrow.creator.ui_components.composable.markdown.handler

import android.text.Editable
import android.text.Spanned
import io.noties.markwon.Markwon
import io.noties.markwon.core.MarkwonTheme
import io.noties.markwon.core.spans.CodeSpan
import io.noties.markwon.editor.EditHandler
import io.noties.markwon.editor.MarkwonEditorUtils
import io.noties.markwon.editor.PersistedSpans

class CodeEditHandler : EditHandler<CodeSpan> {
    private var theme: MarkwonTheme? = null
    override fun init(markwon: Markwon) {
        theme = markwon.configuration().theme()
    }

    override fun configurePersistedSpans(builder: PersistedSpans.Builder) {
        // The non-null assertion throws if a span is created before init has stored the theme.
        builder.persistSpan(CodeSpan::class.java) { CodeSpan(theme!!) }
    }

    override fun handleMarkdownSpan(
        persistedSpans: PersistedSpans,
        editable: Editable,
        input: String,
        span: CodeSpan,
        spanStart: Int,
        spanTextLength: Int
    ) {
        // The search starts at spanStart in the raw input. A null result means no closing backtick
        // was found, and the text stays unstyled.
        val result = MarkwonEditorUtils.findDelimited(input, spanStart, "`")
        result?.let {
            editable.setSpan(
                persistedSpans[CodeSpan::class.java],
                it.start(), it.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    override fun markdownSpanType(): Class<CodeSpan> {
        return CodeSpan::class.java
    }
}
