/*
 * Links one channel subscription to one benefit by their two IDs.
 */
package app.subscription2

data class BasicSubscriptionBenefitChannelSubscription(
    val id: String,
    val channelsubscriptionID: String,
    val channelsubscriptionbenefitID: String
)
