package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

/**
 * Opens the user subscription sheet from the formatted comment text.
 */
internal class ChatItemComposableChatItemComposableCommentFormatterClosure1x1(
    private val shouldShowUserSubscriptionSheet: MutableState<Boolean>,
) : () -> Unit {
    /**
     * Only opens the sheet; it does not read or change the comment.
     */
    override fun invoke() {
        shouldShowUserSubscriptionSheet.value = true
    }
}
