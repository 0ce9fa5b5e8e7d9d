/*
 * A callback that accepts a CommentAction and discards it without any effect.
 */
package cc.frontrow.creator.ui.player.components.comments

import cc.frontrow.creator.ui.player.components.comments.models.CommentAction

internal object CommentItemComposablePinnedCommentClosure : Function1<CommentAction, Unit> {
    override fun invoke(action: CommentAction) {}
}
