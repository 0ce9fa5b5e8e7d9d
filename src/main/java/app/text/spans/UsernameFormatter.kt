/*
 * Styles a line that begins with the username: the first username.length characters become bold
 * and tappable, and a non-empty role gets a rounded background badge.
 */
package app.text.spans

import android.graphics.Typeface
import android.text.Spannable
import android.text.style.StyleSpan
import cc.frontrow.creator.components.util.RoundedBackgroundSpan
import formatting.SpanFormatter

class UsernameFormatter(
    val username: String,
    val usernameColor: Int,
    val role: String,
    val roleBackgroundColor: Int,
    val roleTextColor: Int,
    val roleRadius: Float,
    val rolePaddingX: Float,
    val rolePaddingY: Float,
    val onUsernameClick: () -> Unit
) : SpanFormatter {
    override fun format(spannable: Spannable) {
        // Kind 0 makes the span call onUsernameClick and draw the text in usernameColor.
        spannable.setSpan(TappableSpan(this, 0), 0, username.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), 0, username.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        if (role.isNotEmpty()) {
            // The search starts after the username, so a role matching part of the name is
            // skipped; for "alice mod hi" with role "mod", start is 6 and end is 9.
            val start = spannable.indexOf(role, username.length)
            val end = start + role.length

            spannable.setSpan(
                RoundedBackgroundSpan(
                    backgroundColor = roleBackgroundColor,
                    textColor = roleTextColor,
                    cornerRadius = roleRadius,
                    horizontalPadding = rolePaddingX,
                    verticalPadding = rolePaddingY
                ),
                start,
                end,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
