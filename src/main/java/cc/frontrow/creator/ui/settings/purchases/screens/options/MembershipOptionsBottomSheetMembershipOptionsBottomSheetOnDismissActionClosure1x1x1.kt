/*
 * Wraps a SheetState's hide call as a suspending block; the scope argument is not used.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the sheet state's suspending dismiss step.
 */
internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetOnDismissActionClosure1x1x1(
    private val bottomSheetState: SheetState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The caller stays suspended until hiding finishes, so later steps in the same coroutine
        // run after it.
        bottomSheetState.hide()
    }
}
