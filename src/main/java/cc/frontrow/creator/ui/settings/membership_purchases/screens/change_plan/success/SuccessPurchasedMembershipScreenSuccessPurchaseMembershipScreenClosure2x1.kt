/*
 * Bundles a MutableState flag and a callback into one () -> Unit that updates both, in a fixed
 * order.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.compose.runtime.MutableState

// Marks the success alert as shown, then calls onComplete.
internal class SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure2x1(
    private val onComplete: () -> Unit,
    private val shouldShowSuccessAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Written first, so the flag is already true when onComplete runs.
        shouldShowSuccessAlert.value = true
        onComplete()
    }
}
