/*
 * Wraps the comment captured at construction in a CommentReportAction and hands it to the shared
 * action callback the chat item was given.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import cc.frontrow.creator.ui.player.entities.Comment
import comments.CommentAction
import comments.CommentReportAction

/**
 * Sends a report action for the comment.
 */
internal class ChatItemComposableChatItemComposableClosure3x2x3(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        onCommentAction(CommentReportAction(comment))
    }
}
