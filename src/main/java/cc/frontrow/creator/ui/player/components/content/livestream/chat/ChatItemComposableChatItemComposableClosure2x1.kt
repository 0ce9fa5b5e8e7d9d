/*
 * Routes a dialog toggle to one of the three sheet states the chat item shares, writing the
 * toggle's value so that sheet is shown or hidden. The type's enum position picks the state.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggleState

/**
 * Shows or hides the sheet selected by the toggle's type.
 */
internal class ChatItemComposableChatItemComposableClosure2x1(
    private val shouldShowUserSubscriptionSheet: MutableState<Boolean>,
    private val shouldShowCommentOptionsBottomSheet: MutableState<Boolean>,
    private val shouldShowReportBottomSheet: MutableState<Boolean>,
) : (DialogToggleState) -> Unit {

    override fun invoke(toggle: DialogToggleState) {
        val type = toggle.type
        val value = toggle.value
        // Ordinals of DialogToggle.Type: user subscription, comment options, report
        when (type.ordinal) {
            // The mapping follows the enum's declaration order, so reordering or inserting
            // constants sends toggles to the wrong sheet. Ordinal 3 or higher changes nothing.
            0 -> {
                shouldShowUserSubscriptionSheet.value = value
            }
            1 -> {
                shouldShowCommentOptionsBottomSheet.value = value
            }
            2 -> {
                shouldShowReportBottomSheet.value = value
            }
            else -> Unit
        }
    }
}
