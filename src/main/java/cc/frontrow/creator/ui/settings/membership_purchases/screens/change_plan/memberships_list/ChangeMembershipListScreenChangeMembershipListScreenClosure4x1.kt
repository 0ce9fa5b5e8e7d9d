/*
 * Adapts ChangeMembershipListViewModel.onPeriodChanged into a one-argument function, so a selected
 * PaymentPeriod goes straight to the view model bound as receiver.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod

import kotlin.Unit
import kotlin.jvm.internal.FunctionReferenceImpl

internal class ChangeMembershipListScreenChangeMembershipListScreenClosure4x1(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, ChangeMembershipListViewModel::class.java, "onPeriodChanged", "onPeriodChanged(Lcc/frontrow/creator/ui/settings/membership_purchases/entities/PaymentPeriod;)V", 0), Function1<PaymentPeriod, Unit> {
    override fun invoke(period: PaymentPeriod) {
        // The receiver is fixed at construction, and this cast throws ClassCastException if it is
        // not a ChangeMembershipListViewModel.
        val viewModel = this.receiver as ChangeMembershipListViewModel
        viewModel.onPeriodChanged(period)
    }
}
