/*
 * Sends onDialogToggle a DialogToggleState with false for Type.REPORT, the opposite of the true
 * state sent when report is chosen.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle.Type

internal class CommentDialogsWrapperCommentDialogsWrapperClosure6x1(val onDialogToggle:(DialogToggleState)-> Unit):()-> Unit
{
    override fun invoke() {
        onDialogToggle.invoke(DialogToggleState(false,Type.REPORT))
    }
}
