/*
 * Sets the captured subscription sheet flag to true each time it runs. This class never sets it
 * back to false.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2

internal class CommentItemComposableCommentItemComposableClosure3x1x1(
    val shouldShowUserSubscriptionSheet: c0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        shouldShowUserSubscriptionSheet.value = true
    }
}
