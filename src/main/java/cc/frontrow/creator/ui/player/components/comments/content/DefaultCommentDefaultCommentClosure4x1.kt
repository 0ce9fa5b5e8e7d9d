/*
 * Hides the reaction bottom sheet by writing false into the shared MutableState captured at
 * construction.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.MutableState

internal class DefaultCommentDefaultCommentClosure4x1(
    private val shouldShowReactionBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowReactionBottomSheet.value = false
    }
}
