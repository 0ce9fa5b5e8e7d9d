/*
 * Scans the text for @words and keeps those that name a user in mentions. It lays colour spans
 * over each, plus a click span when a callback is set. The Composable default picks the colours
 * from the theme and decides whether clicks are reported.
 */
package cc.frontrow.creator.ui_components.composable.markdown.preprocess.formatters

import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.style.BackgroundColorSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.toArgb
import cc.frontrow.creator.ui_components.composable.markdown.preprocess.SpannableFormatter
import cc.frontrow.creator.ui_components.models.comments.UserMentionUiModel

/**
 * Highlights the @name mentions of known users: the name takes [mentionColor] on a background,
 * a mention of the current user a stronger one. With [onMentionClick] set, tapping a mention
 * reports the mentioned user's id. An @ inside a word (an e-mail address) starts no mention.
 */
class MentionsFormatter(
    private val mentions: List<UserMentionUiModel>,
    private val currentUserName: String?,
    private val mentionColor: Int,
    private val mentionBackground: Int,
    private val selfMentionBackground: Int,
    private val onMentionClick: ((String) -> Unit)?,
) : SpannableFormatter {

    /**
     * \B before @ needs a non-word character or the start of the text in front of it, so 'a@b'
     * yields nothing. \w+ stops at the first character that is not a letter, digit or underscore,
     * so a name with a space or dot never matches whole.
     */
    private val mentionRegex = "\\B@\\w+".toRegex()

    override fun format(spannable: Spannable) {
        mentionRegex.findAll(spannable).forEach { match ->
            val start = match.range.first
            // Regex ranges are inclusive, hence +1 for the exclusive span end: in 'hi @ann' the
            // match is 3..6, the span runs from 3 to 7 and the name is 'ann'.
            val end = match.range.last + 1
            val name = spannable.substring(start + 1, end)
            // The name must equal a mention's name exactly, case included; other @words stay
            // unstyled.
            val mention = mentions.find { it.name == name } ?: return@forEach
            // A null currentUserName never equals a name, so every mention then takes the normal
            // background.
            val background = if (name == currentUserName) selfMentionBackground else mentionBackground
            spannable.setSpan(BackgroundColorSpan(background), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(ForegroundColorSpan(mentionColor), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            // The click span covers the same range and only reacts where the text's host
            // dispatches span clicks.
            onMentionClick?.let { onClick ->
                spannable.setSpan(MentionClickSpan(mention.id, mentionColor, onClick), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    private class MentionClickSpan(
        private val userId: String,
        private val color: Int,
        private val onClick: (String) -> Unit,
    ) : ClickableSpan() {
        override fun onClick(widget: View) = onClick(userId)

        // No link underline; the mention keeps its highlight colour.
        override fun updateDrawState(ds: TextPaint) {
            // super sets the link colour and underline, which the next two lines override.
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.color = color
        }
    }

    companion object {
        /**
         * Mentions in the theme's primary colour; without [supportMentions] (the channel's
         * feature flag) the text is left as it is.
         */
        @Composable
        fun default(
            onMentionClick: (String) -> Unit = {},
            showClickableMentions: Boolean = true,
            supportMentions: Boolean,
            currentUserName: String?,
            mentions: List<UserMentionUiModel>,
        ): SpannableFormatter {
            if (!supportMentions) return SpannableFormatter.doNotFormat()
            val primary = MaterialTheme.colorScheme.primary
            // The mention background is the primary colour at 15% alpha and a self-mention's at
            // 35%. With showClickableMentions off, onMentionClick becomes null and no click spans
            // are added.
            return MentionsFormatter(
                mentions = mentions,
                currentUserName = currentUserName,
                mentionColor = primary.toArgb(),
                mentionBackground = primary.copy(alpha = 0.15f).toArgb(),
                selfMentionBackground = primary.copy(alpha = 0.35f).toArgb(),
                onMentionClick = onMentionClick.takeIf { showClickableMentions },
            )
        }
    }
}
