/*
 * Holds the CommentActionBottomSheet arguments plus its changed and default flags, so that a
 * Composer can call the sheet again later with the same values.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts CommentActionBottomSheet with the arguments of its previous composition.
internal class CommentsModalBottomSheetsCommentActionBottomSheetClosure4(
    private val onBottomSheetDismissed: () -> Unit,
    private val onOptionClicked: (CommentActionOption) -> Unit,
    private val options: List<CommentActionOption>,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun `invoke`(composer: Composer, force: Int) {
        // The incoming force value is ignored; the captured changed flags get 1 ORed in and pass
        // through updateChangedFlags, while default passes unchanged.
        CommentActionBottomSheet(
            onBottomSheetDismissed,
            onOptionClicked,
            options,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
