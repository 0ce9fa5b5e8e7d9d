/*
 * Maps a user profile to the payment processor of its active subscription, giving null when the
 * profile, subscription or payment is absent.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.change_plan.memberships_list

import cc.frontrow.creator.data.model.purchase.PaymentProcessor

import profile.UserProfile

internal object ChangeMembershipListViewModelMembershipPaymentProcessorClosure : Function1<UserProfile?, PaymentProcessor?> {
    override fun invoke(user: UserProfile?): PaymentProcessor? {
        return user?.activeSubscription?.payment?.paymentProcessor
    }
}
