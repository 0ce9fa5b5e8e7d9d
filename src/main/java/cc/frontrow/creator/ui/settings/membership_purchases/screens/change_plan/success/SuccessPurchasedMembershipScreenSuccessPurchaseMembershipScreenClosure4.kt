/*
 * Stores the arguments of one SuccessPurchaseMembershipScreen call so the Compose runtime can run
 * that call again on recomposition. invoke hands the stored modifier, callback, AlertHostState and
 * masks back to the same function along with the Composer it receives.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.design_system.alert.AlertHostState

// Recomposes SuccessPurchaseMembershipScreen with the captured arguments.
internal class SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure4(
    private val modifier: Modifier,
    private val onComplete: () -> Unit,
    private val snackBarState: AlertHostState,
    private val changed: Int,
    private val default: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed gets its lowest bit set and then passes through updateChangedFlags; default
        // passes through as stored.
        SuccessPurchaseMembershipScreen(
            modifier,
            onComplete,
            snackBarState,
            composer,
            updateChangedFlags(changed or 1),
            default
        )
    }
}
