/*
 * Opens the comment options bottom sheet by setting its shared state to true. Repeated calls leave
 * it open.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

/**
 * Opens the comment options bottom sheet.
 */
internal class ChatItemComposableChatItemComposableClosure3x3x1(
    private val shouldShowCommentOptionsBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        shouldShowCommentOptionsBottomSheet.value = true
    }
}
