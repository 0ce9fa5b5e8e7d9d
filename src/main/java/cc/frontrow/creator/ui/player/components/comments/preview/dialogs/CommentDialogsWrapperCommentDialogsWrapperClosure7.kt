/*
 * Forwards a text string as a CommentTextAction tied to the captured comment, passing the string
 * through unchanged to onCommentAction.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentAction
import comments.CommentTextAction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentDialogsWrapperCommentDialogsWrapperClosure7(val onCommentAction:(CommentAction)-> Unit,val comment:Comment):(String)-> Unit
{
    override fun invoke(it: String) {
        onCommentAction.invoke(CommentTextAction(comment,it))
    }
}
