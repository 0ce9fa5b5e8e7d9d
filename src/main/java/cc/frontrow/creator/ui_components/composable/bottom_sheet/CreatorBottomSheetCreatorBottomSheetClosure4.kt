/*
 * Restart body for CreatorBottomSheet. The composer calls invoke when this scope must be redrawn,
 * and invoke repeats the original call with the captured modifier, sheet state, dismiss callback,
 * drag handle, portraitOnly flag and content.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
internal class CreatorBottomSheetCreatorBottomSheetClosure4(
    private val modifier: Modifier,
    private val state: SheetState,
    private val onDismissRequest: () -> Unit,
    private val dragHandle: @Composable () -> Unit,
    private val portraitOnly: Boolean,
    private val content: @Composable ColumnScope.() -> Unit,
    private val changed: Int,
    private val default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        // Uses the composer passed to invoke but ignores its change argument. The stored changed
        // mask is sent instead with bit 0 set, and default is sent as stored.
        CreatorBottomSheet(
            modifier,
            state,
            onDismissRequest,
            dragHandle,
            portraitOnly,
            content,
            composer,
            updateChangedFlags(changed or 1),
            default,
        )
    }
}
