/*
 * Dispatches a ReplyAction for the captured comment with the flag fixed at false. Unlike the
 * tracked reply handler, it records no click.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import u6.CommentAction
import u6.ReplyAction
import v6.Comment

internal class DefaultCommentDefaultCommentClosure6x5(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment
) : () -> Unit {
    override fun invoke() {
        onCommentAction(ReplyAction(comment, false))
    }
}
