/*
 * Finds @word tokens in a spannable and styles those whose name matches a known mention. Each
 * match gets a background color, a text color and, if clickable is set, a tap handler over the
 * token including the @. Tokens with no matching userName are left unstyled.
 */
package app.text.spans

import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import mention.UserMentionUiModel
import formatting.SpanFormatter

class MentionHighlighter(
    private val mentionColor: Int,
    private val selfColor: Int,
    private val highlightColor: Int,
    private val clickable: Boolean,
    private val onMentionClick: (String) -> Unit,
    private val selfName: String?,
    private val highlightMentions: List<UserMentionUiModel>
) : SpanFormatter {

    /**
     * The \B before @ rejects an @ that directly follows a word character, so the @ in a@b is not
     * matched.
     */
    private val mentionRegex = "\\B@\\w+".toRegex()

    override fun format(spannable: Spannable) {
        val mentionMatches = mentionRegex.findAll(spannable)

        for (match in mentionMatches) {
            val start = match.range.first
            // The match range is inclusive, hence the +1; for "hi @bob!" start is 3, end is 7 and
            // mentionText is "bob" without the @.
            val end = match.range.last + 1
            val mentionText = spannable.subSequence(start + 1, end).toString()

            // Only highlight if it's a known mention
            val mention = highlightMentions.find { it.userName == mentionText } ?: continue

            // The user's own mention gets selfColor; a null selfName never equals mentionText.
            val bgColor = if (mentionText == selfName) selfColor else mentionColor
            spannable.setSpan(
                BackgroundColorSpan(bgColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                ForegroundColorSpan(highlightColor),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            if (clickable) {
                spannable.setSpan(
                    MentionClickableSpan(
                        mention = mention,
                        onClick = onMentionClick,
                        color = highlightColor
                    ),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }
}
