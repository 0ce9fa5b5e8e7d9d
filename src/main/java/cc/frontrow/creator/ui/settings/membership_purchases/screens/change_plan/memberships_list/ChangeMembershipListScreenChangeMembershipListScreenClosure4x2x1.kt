/*
 * Handles a membership action picked in the list. When the current subscription's processor is
 * STRIPE or APPLE, it raises the dialog flag instead of navigating. Otherwise it sends change
 * actions to the change-membership callback and cancel actions to the cancel callback. The
 * processor and period are read from state holders at call time, so it sees values that changed
 * after it was built.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import actions.CancelMembershipAction
import actions.ChangeMembershipAction
import actions.MembershipAction

import androidx.compose.runtime.S0_2
import androidx.compose.runtime.c0_2

import cc.frontrow.creator.data.model.purchase.PaymentProcessor
import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

import kotlin.Unit

internal class ChangeMembershipListScreenChangeMembershipListScreenClosure4x2x1(
    val onNavigateToCancelMembership: () -> Unit,
    val onNavigateToChangeMembership: (period: String, plan: String) -> Unit,
    val membershipPaymentProcessor: S0_2<PaymentProcessor?>,
    val shouldShowDifferentPaymentProcessor: c0_2<Boolean>,
    val periodMembership: S0_2<PaymentPeriod>
) : Function1<MembershipAction, Unit> {
    override fun invoke(action: MembershipAction) {
        // The processor is checked before the action type, so STRIPE or APPLE blocks both change
        // and cancel, while a null processor or any other value falls through to navigation.
        if (membershipPaymentProcessor.value == PaymentProcessor.STRIPE || membershipPaymentProcessor.value == PaymentProcessor.APPLE) {
            shouldShowDifferentPaymentProcessor.value = true
        } else {
            // Any MembershipAction that is neither a change nor a cancel action does nothing here.
            when (action) {
                is ChangeMembershipAction -> {
                    // Sends the selected period's rawValue as the period and the action's planId
                    // as the plan.
                    onNavigateToChangeMembership(periodMembership.value.rawValue, action.planId)
                }

                is CancelMembershipAction -> {
                    onNavigateToCancelMembership()
                }
            }
        }
    }
}
