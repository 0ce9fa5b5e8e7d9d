/*
 * A callback that hides the different-payment-processor dialog by writing false into the
 * shouldShowDifferentPaymentProcessor state holder it shares with the screen.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import androidx.compose.runtime.c0_2

import kotlin.Unit

internal class ChangeMembershipListScreenChangeMembershipListScreenClosure3x1(
    private val shouldShowDifferentPaymentProcessor: c0_2<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        shouldShowDifferentPaymentProcessor.value = false
    }
}
