/*
 * Sets the captured reaction sheet flag to true on each call. This class never clears it.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2

internal class CommentItemComposableCommentItemComposableClosure3x3x4x1(
    val shouldShowReactionBottomSheet: c0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        shouldShowReactionBottomSheet.value = true
    }
}
