/*
 * Writes a captured show flag into a shared bottom-sheet state holder each time this suspend block
 * runs.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.MutableState
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import kotlinx.coroutines.CoroutineScope

// Expands or collapses the sheet whenever the visibility flag changes.
internal class AuthBottomSheetAuthBottomSheetClosure3x1(
    private val show: Boolean,
    private val stateDelegate: MutableState<BottomSheetBehaviorProperties.State>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The scope argument is unused; true writes Expanded and false writes Collapsed, so
        // repeated runs store the same value.
        stateDelegate.value = if (show) BottomSheetBehaviorProperties.State.Expanded else BottomSheetBehaviorProperties.State.Collapsed
    }
}
