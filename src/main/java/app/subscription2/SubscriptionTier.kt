/*
 * Carries the summary of a subscription tier: its ID, level, title and color.
 */
package app.subscription2

data class SubscriptionTier(
    val subscriptionID: String,
    val level: Int,
    val title: String,
    val color: Int,
)
