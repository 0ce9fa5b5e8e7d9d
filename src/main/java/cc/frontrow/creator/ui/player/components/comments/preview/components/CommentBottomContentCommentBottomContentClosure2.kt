/*
 * Discards any CommentAction it receives, acting as a do-nothing action handler.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import actions.CommentAction

internal object CommentBottomContentCommentBottomContentClosure2 : (CommentAction) -> Unit {
    override fun invoke(action: CommentAction) {}
}
