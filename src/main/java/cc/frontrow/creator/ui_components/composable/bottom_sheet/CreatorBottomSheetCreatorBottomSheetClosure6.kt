/*
 * Holds the arguments of one CreatorBottomSheet call, so invoke can replay that call with the same
 * sheet state, callbacks, portraitOnly flag and content whenever the composer asks this scope to
 * recompose.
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
internal class CreatorBottomSheetCreatorBottomSheetClosure6(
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
        // The stored changed mask gets bit 0 set and goes through updateChangedFlags, ignoring
        // ignoredChanged. The default mask is passed unchanged, so omitted parameters fall back to
        // their defaults again.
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
