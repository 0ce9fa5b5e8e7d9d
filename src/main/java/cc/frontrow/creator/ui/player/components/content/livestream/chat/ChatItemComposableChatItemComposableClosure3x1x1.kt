/*
 * Opens the user subscription sheet by setting its shared state to true. A second call while it is
 * open changes nothing.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

/**
 * Opens the user subscription sheet.
 */
internal class ChatItemComposableChatItemComposableClosure3x1x1(
    private val shouldShowUserSubscriptionSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowUserSubscriptionSheet.value = true
    }
}
