/*
 * Reports whether the given Material3 SheetState is currently visible, reading isVisible anew on
 * each call.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
internal class CreatorBottomSheetCreatorBottomSheetClosure2x1(
    private val state: SheetState,
) : () -> Boolean {
    override fun invoke(): Boolean = state.isVisible
}
