/*
 * Re-invokes CreatorListBottomSheet with the captured arguments and ignores the changed value it
 * receives. The stored changedFlags go through w_2.b0 with bit 0 forced on, so 6 becomes 7.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.material3.h2_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.j_2
import androidx.compose.runtime.w_2

internal class CreatorListBottomSheetCreatorListBottomSheetClosure4(
    private val sheetData: ListBottomSheetData,
    private val state: h2_2,
    private val onDismissRequest: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (j_2, Int) -> Unit {
    @Composable
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        CreatorListBottomSheet(sheetData, state, onDismissRequest, composer, w_2.b0(this.changedFlags or 1), defaultFlags)
    }
}
