/*
 * Calls ReportedCommentBottomSheet again with the arguments captured from an earlier call, which
 * lets Compose restart that call on its own during recomposition.
 */
package cc.frontrow.creator.ui.player.components.comments.flaggedBottomSheets

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class ReportedCommentBottomSheetReportedCommentBottomSheetClosure4(
    private val modifier: Modifier,
    private val state: SheetState,
    private val onDismiss: () -> Unit,
    private val onClickCommunityRules: (url: String) -> Unit,
    private val changed: Int,
    private val defaultBit: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // The flags passed to invoke are ignored, and the stored changed flags are reused with
        // their lowest bit set through updateChangedFlags.
        ReportedCommentBottomSheet(
            modifier,
            state,
            onDismiss,
            onClickCommunityRules,
            composer,
            updateChangedFlags(changed or 1),
            defaultBit,
        )
    }
}
