/*
 * Sets the bottom sheet's behavior state from [show] each time it runs as a coroutine: true
 * expands the sheet and false collapses it. Every run overwrites the state, and the scope argument
 * is not used.
 */
package cc.frontrow.creator.ui.tvlogin

import androidx.compose.runtime.MutableState
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import kotlinx.coroutines.CoroutineScope

internal class TVLoginBottomSheetTVLoginBottomSheetClosure2x1(
    private val show: Boolean,
    private val state: MutableState<BottomSheetBehaviorProperties.State>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (show) {
            state.value = BottomSheetBehaviorProperties.State.Expanded
        } else {
            state.value = BottomSheetBehaviorProperties.State.Collapsed
        }
    }
}
