/*
 * Maps a bottom sheet action onto a shared sheet state when run as a suspending block. The scope
 * argument is not used, and each call overwrites the state, so the most recent call decides
 * whether the sheet is open.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import kotlinx.coroutines.CoroutineScope

/**
 * Expands the sheet when it is asked to be shown and collapses it otherwise.
 */
internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure2x1(
    private val bottomSheetAction: BottomSheetAction,
    private val state: MutableState<BottomSheetBehaviorProperties.State>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.value = if (bottomSheetAction == BottomSheetAction.SHOW) {
            BottomSheetBehaviorProperties.State.Expanded
        } else {
            // Every action other than SHOW ends up here and collapses the sheet.
            BottomSheetBehaviorProperties.State.Collapsed
        }
    }
}
