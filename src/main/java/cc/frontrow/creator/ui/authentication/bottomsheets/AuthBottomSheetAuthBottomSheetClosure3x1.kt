/*
 * Suspend block that sets the sheet state to Expanded when show is true and to Collapsed
 * otherwise; show is fixed at construction and the scope it receives is not used.
 */
package cc.frontrow.creator.ui.authentication.bottomsheets

import androidx.compose.runtime.MutableState
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import kotlinx.coroutines.CoroutineScope

internal class AuthBottomSheetAuthBottomSheetClosure3x1(
    private val show: Boolean,
    private val sheetState: MutableState<BottomSheetBehaviorProperties.State>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.value =
            if (show) BottomSheetBehaviorProperties.State.Expanded else BottomSheetBehaviorProperties.State.Collapsed
    }
}
