package app.subscription2

/**
 * A benefit of the subscription the user holds.
 */
data class CurrentSubscriptionBenefit(
    val id: String,
    val title: String,
    val description: String,
)
