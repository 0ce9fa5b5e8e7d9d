package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction
import actions.CommentLikeAction
import actions.CommentReplyAction
import reactions.CommentReaction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentBottomContentCommentBottomContentClosure3x1x1(
    private val commentReaction: CommentReaction,
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        // A null reactionId means a plain like; otherwise the id selects a reply action carrying
        // the same reaction payload.
        val reactionType = commentReaction.reactionId
        onCommentAction(
            if (reactionType == null) {
                CommentLikeAction(comment, commentReaction.reaction)
            } else {
                CommentReplyAction(comment, reactionType, commentReaction.reaction)
            },
        )
    }
}
