/*
 * Sends a chosen comment option to its action.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.player.components.comments.CommentOption
import cc.frontrow.creator.ui.player.components.comments.CommentOptionDelete
import cc.frontrow.creator.ui.player.components.comments.CommentOptionReport

internal class ChatItemChatItemClosure6x1(
    private val onDelete: Function0<Unit>,
    private val shouldShowReportBottomSheet: MutableState<Boolean>,
) : Function1<CommentOption, Unit> {
    override fun invoke(option: CommentOption) {
        // Delete runs onDelete right away, while report only sets shouldShowReportBottomSheet to
        // true instead of reporting at once. Every other option is ignored.
        when (option) {
            CommentOptionDelete -> onDelete()
            CommentOptionReport -> shouldShowReportBottomSheet.value = true
            else -> Unit
        }
    }
}
