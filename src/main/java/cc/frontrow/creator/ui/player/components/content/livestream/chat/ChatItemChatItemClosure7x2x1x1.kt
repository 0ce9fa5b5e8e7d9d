/*
 * Sets the shared shouldShowActionsBottomSheet state to true, so the actions sheet appears on the
 * next recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

internal class ChatItemChatItemClosure7x2x1x1(
    private val shouldShowActionsBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        shouldShowActionsBottomSheet.value = true
    }
}
