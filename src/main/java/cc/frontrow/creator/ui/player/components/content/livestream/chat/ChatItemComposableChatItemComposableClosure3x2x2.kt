/*
 * Wraps the comment captured at construction in a CommentEditAction and hands it to the shared
 * action callback the chat item was given.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.chat

import cc.frontrow.creator.ui.player.entities.Comment
import comments.CommentAction
import comments.CommentEditAction

/**
 * Sends an edit action for the comment.
 */
internal class ChatItemComposableChatItemComposableClosure3x2x2(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        onCommentAction(CommentEditAction(comment))
    }
}
