package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction
import actions.CommentDeleteReactionAction
import actions.CommentLikeAction
import reactions.CommentReaction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentBottomContentCommentBottomContentClosure3x1x1(
    private val commentReaction: CommentReaction,
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        // A null reactionId means a plain like; otherwise the id is the user's own reaction, which
        // the tap removes.
        val reactionType = commentReaction.reactionId
        onCommentAction(
            if (reactionType == null) {
                CommentLikeAction(comment, commentReaction.reaction)
            } else {
                CommentDeleteReactionAction(comment, reactionType, commentReaction.reaction)
            },
        )
    }
}
