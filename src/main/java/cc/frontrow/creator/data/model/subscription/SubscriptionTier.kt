/*
 * Immutable pairing of a subscription id with its level and title.
 */
package cc.frontrow.creator.data.model.subscription

data class SubscriptionTier(
    val subscriptionID: String,
    val level: Int,
    val title: String
)
