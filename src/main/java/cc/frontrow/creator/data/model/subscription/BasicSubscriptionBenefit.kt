/*
 * Immutable benefit model with visibility, an optional position, text, and the channel
 * subscriptions it is linked to.
 */
package cc.frontrow.creator.data.model.subscription

data class BasicSubscriptionBenefit(
    val id: String,
    val visibility: ChannelSubscriptionBenefitVisibility,
    val position: Int?,
    val title: String,
    val description: String,
    val channelSubscriptions: List<BasicSubscriptionBenefitChannelSubscription>
)
