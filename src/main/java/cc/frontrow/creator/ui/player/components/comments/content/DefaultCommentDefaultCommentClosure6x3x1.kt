/*
 * Opens the reaction bottom sheet by setting the shared state to true.
 * DefaultCommentDefaultCommentClosure4x1 sets it back to false.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.MutableState

internal class DefaultCommentDefaultCommentClosure6x3x1(
    private val shouldShowReactionBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowReactionBottomSheet.value = true
    }
}
