/*
 * Record pairing a channel subscription id with a benefit id.
 */
package cc.frontrow.creator.data.model.subscription

data class BasicSubscriptionBenefitChannelSubscription(
    val id: String,
    val channelsubscriptionID: String,
    val channelsubscriptionbenefitID: String
)
