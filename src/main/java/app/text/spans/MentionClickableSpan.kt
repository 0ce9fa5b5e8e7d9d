/*
 * A clickable mention span that passes the mention's userId to the callback when tapped and draws
 * its text in the given color without an underline.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import mention.UserMentionUiModel

class MentionClickableSpan(
    val mention: UserMentionUiModel,
    val onClick: (String) -> Unit,
    val color: Int
): ClickableSpan() {
    override fun onClick(widget: View) {
        onClick(mention.userId)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = color
    }
}
