/*
 * Turns a bottom-sheet action into the sheet's behavior state by writing Expanded or Collapsed
 * into a shared mutable state; it runs as a suspending function and ignores its coroutine scope
 * argument.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import kotlinx.coroutines.CoroutineScope

internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure2x1(
    private val bottomSheetAction: BottomSheetAction,
    private val stateDelegate: MutableState<BottomSheetBehaviorProperties.State>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only SHOW expands; every other action value collapses.
        stateDelegate.value = when (bottomSheetAction) {
            BottomSheetAction.SHOW -> BottomSheetBehaviorProperties.State.Expanded
            else -> BottomSheetBehaviorProperties.State.Collapsed
        }
    }
}
