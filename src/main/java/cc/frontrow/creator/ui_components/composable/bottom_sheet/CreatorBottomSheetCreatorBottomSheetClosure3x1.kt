/*
 * Sets the shared canShowBottomSheet state to true on each call, notifying any snapshot readers of
 * that value.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.MutableState

internal class CreatorBottomSheetCreatorBottomSheetClosure3x1(
    private val canShowBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        canShowBottomSheet.value = true
    }
}
