/*
 * Acts as a predicate over subscriptions, keeping one only when the mapper judges it to match the
 * active subscription for the selected payment period.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.entities.mapper

import cc.frontrow.creator.ui.settings.membership_purchases.entities.PaymentPeriod
import subscription.ActiveSubscription
import subscription.Subscription
import upsell.UpsellAccessItem

/** Keeps the subscriptions that match the active subscription for the selected payment period. */
internal class MembershipsMapperBuildRecommendedMembershipsClosure(
    private val mapper: MembershipsMapper,
    private val activeSubscription: ActiveSubscription?,
    private val selectedPaymentPeriod: PaymentPeriod,
    private val upsellAccessItem: UpsellAccessItem,
) : (Subscription) -> Boolean {

    /**
     * A null active subscription is handed on as it is, and how it is judged is up to
     * matchesSubscription.
     */
    override fun invoke(subscription: Subscription): Boolean =
        mapper.matchesSubscription(activeSubscription, subscription, selectedPaymentPeriod)
}
