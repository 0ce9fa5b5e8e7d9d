/*
 * Sends onDialogToggle a DialogToggleState with false for Type.USER_SUBSCRIPTION, the opposite of
 * the true state used to open a sheet.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import cc.frontrow.creator.ui.player.components.comments.preview.dialogs.DialogToggle.Type

internal class CommentDialogsWrapperCommentDialogsWrapperClosure3x1(val onDialogToggle:(DialogToggleState)-> Unit):()-> Unit
{
    override fun invoke() {
        onDialogToggle.invoke(DialogToggleState(false,Type.USER_SUBSCRIPTION))
    }
}
