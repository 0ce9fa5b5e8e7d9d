/*
 * A clickable span whose click and draw behavior depends on kind. Kind 0 treats payload as a
 * UsernameFormatter, kind 1 does nothing on click, and any other kind invokes payload as a
 * function.
 */
package app.text.spans

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.compose.ui.text.m_2

class TappableSpan(
    private val payload: Any,
    private val kind: Int
) : ClickableSpan() {

    /**
     * Spans built from m_2 get kind 1, so clicks are ignored and default drawing applies.
     */
    constructor(formatter: m_2) : this(formatter, 1)

    override fun onClick(widget: View) {
        when (kind) {
            0 -> (payload as UsernameFormatter).onUsernameClick()
            // this kind has no click action
            1 -> Unit
            else -> (payload as () -> Unit)()
        }
    }

    override fun updateDrawState(ds: TextPaint) {
        when (kind) {
            0 -> {
                super.updateDrawState(ds)
                val fmt = (payload as UsernameFormatter)
                ds.color = fmt.usernameColor
                ds.isUnderlineText = false
            }
            2 -> {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
            else -> super.updateDrawState(ds)
        }
    }
}
