/*
 * A function object that accepts any CommentAction and discards it, with no effect.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import commentactions.CommentAction

internal object CommentItemComposableCommentItemComposableClosure : (CommentAction) -> Unit {
    override fun invoke(it: CommentAction) {}
}
