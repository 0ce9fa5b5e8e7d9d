/*
 * A callback that takes a CommentAction and ignores it, so calling it has no effect.
 */
package cc.frontrow.creator.ui.player.components.comments

import cc.frontrow.creator.ui.player.components.comments.models.CommentAction

internal object CommentItemComposableCommentContentClosure : Function1<CommentAction, Unit> {
    override fun invoke(action: CommentAction) { }
}
