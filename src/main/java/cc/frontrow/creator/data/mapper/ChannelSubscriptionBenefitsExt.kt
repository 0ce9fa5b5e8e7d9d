/*
 * Maps generated GraphQL fragment types for subscription benefits into the app's model types. The
 * benefit mapper converts its visibility through the enum mapper and turns the paged value edges
 * into a list of benefit-to-subscription links, each built by the value mapper.
 */
package cc.frontrow.creator.data.mapper

import cc.frontrow.creator.data.fragment.BasicSubscriptionBenefit
import cc.frontrow.creator.data.fragment.BasicSubscriptionBenefitValue
import cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefitChannelSubscription
import cc.frontrow.creator.data.type.ChannelSubscriptionBenefitVisibility

/**
 * The when covers every generated constant, so a new one stops compilation until it is mapped
 * here, and UNKNOWN__ becomes UNKNOWN.
 */
internal fun ChannelSubscriptionBenefitVisibility.toChannelSubscriptionBenefitVisibility(): cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility {
    return when (this) {
        ChannelSubscriptionBenefitVisibility.UNLISTED -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility.UNLISTED
        ChannelSubscriptionBenefitVisibility.DRAFT -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility.DRAFT
        ChannelSubscriptionBenefitVisibility.PUBLISHED -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility.PUBLISHED
        ChannelSubscriptionBenefitVisibility.UNKNOWN__ -> cc.frontrow.creator.data.model.subscription.ChannelSubscriptionBenefitVisibility.UNKNOWN
    }
}

internal fun BasicSubscriptionBenefitValue.toBasicSubcriptionBenefitChannelSubscription():
    BasicSubscriptionBenefitChannelSubscription =
    BasicSubscriptionBenefitChannelSubscription(
        id,
        channelsubscriptionID,
        channelsubscriptionbenefitID
    )

internal fun BasicSubscriptionBenefit.toBasicSubscriptionBenefit(): cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefit =
    cc.frontrow.creator.data.model.subscription.BasicSubscriptionBenefit(
        id,
        visibility.toChannelSubscriptionBenefitVisibility(),
        position,
        title,
        description,
        values.edges?.mapNotNull {
            // mapNotNull drops null edges, null nodes and nodes without the value fragment, and
            // null edges give an empty list, so three edges with one null node yield two links.
            it?.node?.basicSubscriptionBenefitValue?.toBasicSubcriptionBenefitChannelSubscription()
        } ?: listOf()
    )
