/*
 * Turns each user id string it receives into a new UserMentionAction and forwards it to the
 * captured onCommentAction handler.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import commentactions.CommentAction
import commentactions.UserMentionAction

internal class CommentItemComposableCommentItemComposableCommentFormatterClosure1x1(
    val onCommentAction: Function1<CommentAction, Unit>
) : Function1<String, Unit> {
    override fun invoke(userId: String) {
        onCommentAction.invoke(UserMentionAction(userId))
    }
}
