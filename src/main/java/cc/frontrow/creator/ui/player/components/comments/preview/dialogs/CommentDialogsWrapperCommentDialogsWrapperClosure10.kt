/*
 * Turns a picked emoji string into a CommentLikeAction for the captured comment and hands it to
 * the captured onCommentAction handler.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentAction
import comments.CommentLikeAction
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentDialogsWrapperCommentDialogsWrapperClosure10(val onCommentAction:(CommentAction)-> Unit, val comment:Comment):(String)-> Unit
{
    override fun invoke(emoji: String) {
        onCommentAction.invoke(CommentLikeAction(comment,emoji))
    }
}
