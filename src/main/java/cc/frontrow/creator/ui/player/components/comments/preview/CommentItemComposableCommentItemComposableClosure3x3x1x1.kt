/*
 * Flips the captured expansion flag on each call, so two calls restore the starting value.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2

internal class CommentItemComposableCommentItemComposableClosure3x3x1x1(
    val isTextExpanded: c0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        isTextExpanded.value = !isTextExpanded.value
    }
}
