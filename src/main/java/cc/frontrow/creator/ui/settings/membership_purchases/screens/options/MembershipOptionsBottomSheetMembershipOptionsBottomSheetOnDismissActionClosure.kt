/*
 * Builds a dismiss callback that starts b() on bottomSheetState in a new coroutine and then calls
 * onBottomSheetDismissed.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options

import androidx.compose.material3.f2_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MembershipOptionsBottomSheetMembershipOptionsBottomSheetOnDismissActionClosure(
    private val coroutineScope: CoroutineScope,
    private val onBottomSheetDismissed: () -> Unit,
    private val bottomSheetState: f2_2
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            bottomSheetState.b()
        }
        // Runs right after launch returns, without waiting for b() to finish.
        onBottomSheetDismissed()
    }
}
