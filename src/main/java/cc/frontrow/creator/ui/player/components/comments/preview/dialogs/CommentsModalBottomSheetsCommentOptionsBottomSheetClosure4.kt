/*
 * Holds the arguments of one CommentOptionsBottomSheet call, namely the dismiss handler, the
 * option handler and the option list, so that call can be run again with the same inputs.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.dialogs

import comments.CommentOption
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Re-runs CommentOptionsBottomSheet with the captured arguments on recomposition.
internal class CommentsModalBottomSheetsCommentOptionsBottomSheetClosure4(val onBottomSheetDismissed:()-> Unit, val onOptionClicked:(CommentOption)-> Unit, val options:List<CommentOption>, val updateChanged:Int, val defaultBits:Int):(Composer?, Int)-> Unit
{
    override fun invoke(composer: Composer?, changed: Int) {
        // OR-ing 1 sets the lowest changed bit, which Compose treats as a forced call, before
        // updateChangedFlags adjusts the captured flags; the incoming changed value is not used.
        CommentOptionsBottomSheet(onBottomSheetDismissed,onOptionClicked,options,composer,updateChangedFlags(updateChanged or 1),defaultBits)
    }
}
