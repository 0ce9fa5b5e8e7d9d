/*
 * A callback that takes a CommentAction and does nothing with it.
 */
package cc.frontrow.creator.ui.player.components.comments

import cc.frontrow.creator.ui.player.components.comments.models.CommentAction

internal object CommentItemComposableCommentItemComposableClosure : Function1<CommentAction, Unit> {
    override fun invoke(action: CommentAction) { }
}
