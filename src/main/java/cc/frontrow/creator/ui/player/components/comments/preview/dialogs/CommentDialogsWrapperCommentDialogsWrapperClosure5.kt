/*
 * Routes a choice from the comment options list. Edit and delete become CommentEditAction and
 * CommentDeleteAction for the captured comment, sent to onCommentAction, while report depends on
 * the captured settings.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentAction
import comments.CommentDeleteAction
import comments.CommentEditAction
import comments.CommentOption
import comments.CommentOptions
import comments.CommentReportDisabledAction
import comments.CommentSettings
import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle.Type
import cc.frontrow.creator.ui.player.entities.Comment

internal class CommentDialogsWrapperCommentDialogsWrapperClosure5(val onCommentAction:(CommentAction)-> Unit, val comment:Comment, val settings:CommentSettings, val onDialogToggle:(DialogToggleState)-> Unit):(CommentOption)-> Unit
{
    override fun invoke(option: CommentOption) {
        // The when has no else branch, so any option other than EDIT, DELETE or REPORT leads to no
        // action and no dialog toggle.
        when(option){
            CommentOptions.EDIT->{
                onCommentAction.invoke(CommentEditAction(comment))

            }
            CommentOptions.DELETE->{
                onCommentAction.invoke(CommentDeleteAction(comment))
            }
            CommentOptions.REPORT->{
                // A null report setting means reporting is off: the handler gets
                // CommentReportDisabledAction and no toggle is sent; otherwise the report sheet is
                // toggled on with true.
                if(settings.report==null){
                    onCommentAction.invoke(CommentReportDisabledAction)
                                        }
                else onDialogToggle.invoke(DialogToggleState(true,Type.REPORT))
            }
        }
    }
}
