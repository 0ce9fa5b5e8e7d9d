/*
 * Flips the shared expansion flag on each call, so two taps bring the text back to how it started.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

/**
 * Toggles whether the comment text is expanded.
 */
internal class ChatItemComposableChatItemComposableClosure3x2x1x1(
    private val isTextExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        isTextExpanded.value = !isTextExpanded.value
    }
}
