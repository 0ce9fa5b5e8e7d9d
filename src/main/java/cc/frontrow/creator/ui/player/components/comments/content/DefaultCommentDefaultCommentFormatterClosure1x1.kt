/*
 * Wraps a user id it receives in a UserClickAction and passes it to onCommentAction, adding
 * nothing else.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import u6.CommentAction
import u6.UserClickAction

internal class DefaultCommentDefaultCommentFormatterClosure1x1(
    private val onCommentAction: (CommentAction) -> Unit
) : Function1<String, Unit> {
    override fun invoke(userId: String) {
        onCommentAction(UserClickAction(userId))
    }
}
