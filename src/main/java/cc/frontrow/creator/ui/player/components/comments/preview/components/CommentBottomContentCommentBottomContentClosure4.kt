/*
 * Matches Closure3x3x1, but each call sends a CommentExpandAction for the captured comment with
 * the flag false through the captured onCommentAction.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction
import actions.CommentExpandAction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentBottomContentCommentBottomContentClosure4(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        onCommentAction(CommentExpandAction(comment, false))
    }
}
