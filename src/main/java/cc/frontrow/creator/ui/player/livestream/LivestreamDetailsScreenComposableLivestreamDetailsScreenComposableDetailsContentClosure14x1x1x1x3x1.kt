/*
 * A no-argument callback that sets the captured showCommentInput state to true. It never sets it
 * back to false.
 */
package cc.frontrow.creator.ui.player.livestream

import androidx.compose.runtime.MutableState

internal class LivestreamDetailsScreenComposableLivestreamDetailsScreenComposableDetailsContentClosure14x1x1x1x3x1(
    private val showCommentInput: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showCommentInput.value = true
    }
}
