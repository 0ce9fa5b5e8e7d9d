/*
 * Sets the shared shouldShowActionsBottomSheet state to false, which closes the actions sheet on
 * the next recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

internal class ChatItemChatItemClosure5x1(
    private val shouldShowActionsBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        shouldShowActionsBottomSheet.value = false
    }
}
