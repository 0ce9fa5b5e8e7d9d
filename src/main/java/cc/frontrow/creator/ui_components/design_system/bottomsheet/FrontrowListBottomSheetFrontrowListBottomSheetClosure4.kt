/*
 * Keeps the data, sheet state, dismiss callback and flags from one FrontrowListBottomSheet call so
 * invoke can repeat that call unchanged; invoke's own changed argument is not used.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.material3.f2_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.w_2

// Restarts FrontrowListBottomSheet with the flags it was first called with.
internal class FrontrowListBottomSheetFrontrowListBottomSheetClosure4(
    private val data: ListBottomSheetData,
    private val state: f2_2,
    private val onDismissRequest: (Boolean) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The lowest bit of the saved flags is set before w_2.a0 takes them.
        FrontrowListBottomSheet(data, state, onDismissRequest, composer, w_2.a0(changedFlags or 1), defaultFlags)
    }
}
