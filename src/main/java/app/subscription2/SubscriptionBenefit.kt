package app.subscription2

/**
 * A benefit listed on a channel subscription.
 */
data class SubscriptionBenefit(
    val id: String,
    val title: String,
    val description: String,
)
