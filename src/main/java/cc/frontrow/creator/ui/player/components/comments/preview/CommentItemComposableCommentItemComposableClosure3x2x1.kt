/*
 * Sets the captured comment actions sheet flag to true on every invoke. Nothing in this class ever
 * resets it to false.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2

internal class CommentItemComposableCommentItemComposableClosure3x2x1(
    val shouldShowCommentActionsBottomSheet: c0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        shouldShowCommentActionsBottomSheet.value = true
    }
}
