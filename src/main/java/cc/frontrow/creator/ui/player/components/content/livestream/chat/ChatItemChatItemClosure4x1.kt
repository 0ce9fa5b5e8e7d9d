/*
 * Sets the shared shouldShowReportBottomSheet state to false, which closes that sheet on the next
 * recomposition.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState

internal class ChatItemChatItemClosure4x1(
    private val shouldShowReportBottomSheet: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        shouldShowReportBottomSheet.value = false
    }
}
