package app.subscription2

import cc.frontrow.creator.data.model.subscription.ChannelSubscriptionVisibility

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
     * Computed once at construction from plans; copy() recomputes it, so it always matches the
     * plans it was built with.
     */
    val noPlans: Boolean = plans.isEmpty()
}
