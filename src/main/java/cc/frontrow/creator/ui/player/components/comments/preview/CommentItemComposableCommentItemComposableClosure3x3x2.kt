/*
 * Wraps the captured comment in a new CommentEditAction and hands it to onCommentAction every time
 * it runs. A new action object is created on each call.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import commentactions.CommentAction
import commentactions.CommentEditAction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentItemComposableCommentItemComposableClosure3x3x2(
    val onCommentAction: Function1<CommentAction, Unit>,
    val comment: Comment
) : Function0<Unit> {
    override fun invoke() {
        onCommentAction.invoke(CommentEditAction(comment))
    }
}
