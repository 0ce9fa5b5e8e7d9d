/*
 * Flips a shared boolean state on each call, so two calls restore its value.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.runtime.MutableState

internal class CommentBottomContentCommentBottomContentClosure3x2x1(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expanded.value = !expanded.value
    }
}
