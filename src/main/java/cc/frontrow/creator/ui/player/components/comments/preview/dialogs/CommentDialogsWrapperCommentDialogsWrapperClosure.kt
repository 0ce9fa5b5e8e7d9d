/*
 * Does nothing with any CommentAction it receives; it serves as an empty action callback.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentAction

internal object CommentDialogsWrapperCommentDialogsWrapperClosure : (CommentAction) -> Unit {
    override fun invoke(it: CommentAction) {
    }
}
