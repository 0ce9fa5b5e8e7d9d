/*
 * Function object that writes false into a shared MutableState, so any composable reading that
 * state recomposes with the input hidden.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

/**
 * Hides the comment input field.
 */
internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableClosure14x1x3x1(
    private val showCommentInput: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showCommentInput.value = false
    }
}
