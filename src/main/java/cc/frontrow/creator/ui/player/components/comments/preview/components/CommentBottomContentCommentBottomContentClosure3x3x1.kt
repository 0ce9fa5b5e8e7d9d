/*
 * Sends a CommentExpandAction for the captured comment with the flag true through the captured
 * callback; Closure4 sends the same action with false.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction
import actions.CommentExpandAction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentBottomContentCommentBottomContentClosure3x3x1(
    private val onCommentAction: (CommentAction) -> Unit,
    private val comment: Comment,
) : () -> Unit {
    override fun invoke() {
        onCommentAction(CommentExpandAction(comment, true))
    }
}
