/*
 * Combines the alert flag and the completion callback into one () -> Unit, so one invocation does
 * both.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.success

import androidx.compose.runtime.MutableState

// Marks the success alert as shown, then calls onComplete.
internal class SuccessPurchasedMembershipScreenSuccessPurchaseMembershipScreenClosure3x2x1(
    private val onComplete: () -> Unit,
    private val shouldShowSuccessAlert: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Set before onComplete so any code it triggers sees the flag as true.
        shouldShowSuccessAlert.value = true
        onComplete()
    }
}
