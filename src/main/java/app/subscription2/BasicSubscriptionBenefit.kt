/*
 * Describes a subscription benefit and lists the channel subscriptions it is linked to.
 */
package app.subscription2

import cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility

/**
 * position may be null, so any ordering of benefits must handle a missing value.
 */
data class BasicSubscriptionBenefit(
    val id: String,
    val visibility: ChannelSubscriptionBenefitVisibility,
    val position: Int?,
    val title: String,
    val description: String,
    val channelSubscriptions: List<BasicSubscriptionBenefitChannelSubscription>,
)
