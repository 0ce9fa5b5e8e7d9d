/*
 * Captures every argument of one CommentDialogsWrapper call, including the four sheet-visibility
 * flags and the dialog-toggle handler, so the same wrapper call can be run again with identical
 * inputs.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentAction
import comments.CommentSettings
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui.player.entities.Comment

// Re-runs CommentDialogsWrapper with the captured arguments on recomposition.
internal class CommentDialogsWrapperCommentDialogsWrapperClosure11(val comment:Comment, val settings:CommentSettings, val onCommentAction:(CommentAction)-> Unit, val shouldShowUserSubscriptionSheet:Boolean, val shouldShowCommentOptionsBottomSheet:Boolean, val shouldShowReportBottomSheet:Boolean, val shouldShowReactionBottomSheet:Boolean, val onDialogToggle:(DialogToggleState)-> Unit, val updateChanged:Int, val defaultBits:Int):(Composer?, Int)-> Unit
{
    override fun invoke(composer: Composer?, changed: Int) {
        // The lowest bit of the captured changed flags is set before updateChangedFlags runs,
        // which Compose reads as a forced call; the changed value passed to invoke is ignored, and
        // defaultBits goes through as captured.
        CommentDialogsWrapper(comment,settings,onCommentAction,shouldShowUserSubscriptionSheet,shouldShowCommentOptionsBottomSheet,shouldShowReportBottomSheet,shouldShowReactionBottomSheet,onDialogToggle,composer,updateChangedFlags(updateChanged or 1),defaultBits)
    }
}
