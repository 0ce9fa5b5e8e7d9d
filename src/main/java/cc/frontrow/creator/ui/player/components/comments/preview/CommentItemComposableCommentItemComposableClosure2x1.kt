/*
 * Routes a DialogToggleState to one of four Boolean state holders, chosen by the ordinal of its
 * type, and writes the state's value into that holder. Ordinals outside 0 to 3 are dropped
 * silently.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.runtime.c0_2
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggleState

internal class CommentItemComposableCommentItemComposableClosure2x1(
    val shouldShowUserSubscriptionSheet: c0_2<Boolean>,
    val shouldShowCommentActionsBottomSheet: c0_2<Boolean>,
    val shouldShowReportBottomSheet: c0_2<Boolean>,
    val shouldShowReactionBottomSheet: c0_2<Boolean>
) : Function1<DialogToggleState, Unit> {
    override fun invoke(it: DialogToggleState) {
        val type = it.type
        // Ordinals follow enum declaration order, so reordering or inserting entries in the type's
        // enum would send toggles to the wrong sheet.
        val flags = type.ordinal
        val value = it.value

        // Sheets are matched by the ordinal of DialogToggle.Type.
        when (flags) {
            0 -> {
                shouldShowUserSubscriptionSheet.value = value
            }

            1 -> {
                shouldShowCommentActionsBottomSheet.value = value
            }

            // Example: ordinal 2 with value false sets shouldShowReportBottomSheet to false and
            // leaves the other three holders unchanged.
            2 -> {
                shouldShowReportBottomSheet.value = value
            }

            3 -> {
                shouldShowReactionBottomSheet.value = value
            }

            else -> {
            }
        }
    }
}
