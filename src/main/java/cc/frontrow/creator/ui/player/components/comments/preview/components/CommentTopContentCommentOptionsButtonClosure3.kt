/*
 * Closure that calls CommentOptionsButton again with the captured onClick, changed and defaults,
 * ignoring the Int it receives and passing changed with its lowest bit set through w_2.a0.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

internal class CommentTopContentCommentOptionsButtonClosure3(
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaults: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        CommentOptionsButton(
            onClick = onClick,
            composer = mComposer,
            changed = w_2.a0(changed or 0b1),
            defaults = defaults,
        )
    }
}
