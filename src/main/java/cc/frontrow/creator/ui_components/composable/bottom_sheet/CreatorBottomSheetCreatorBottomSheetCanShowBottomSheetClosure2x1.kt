/*
 * Makes the initial state for whether the sheet may show: false when portraitOnly is set, true
 * otherwise, as a fresh MutableState on each call.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal class CreatorBottomSheetCreatorBottomSheetCanShowBottomSheetClosure2x1(
    private val portraitOnly: Boolean,
) : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> = mutableStateOf(!portraitOnly)
}
