/*
 * Models a subscription tier with its benefits and plans, and picks the plan that matches a
 * payment period by converting that period to a SubscriptionPeriod.
 */
package app.subscription2

import cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.ui.settings.purchases.entities.toSubscriptionPeriod

data class Subscription(
    val id: String,
    val title: String,
    val description: String,
    val level: Int,
    val color: Int,
    val visibility: ChannelSubscriptionVisibility,
    val benefits: List<SubscriptionBenefit>,
    val isFeatured: Boolean,
    val plans: List<SubscriptionPlan>,
    val isDraft: Boolean,
) {
    /**
     * Evaluated once when the object is built, not on each read, so it reflects plans as they were
     * at construction.
     */
    val noPlans: Boolean = plans.isEmpty()

    /**
     * The plan billed for [period], or null when this subscription has none for it.
     */
    fun planFor(period: PaymentPeriod): SubscriptionPlan? =
        plans.firstOrNull { it.period == period.toSubscriptionPeriod() }
}
