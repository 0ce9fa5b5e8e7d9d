/*
 * Lists the visibility states of a channel subscription benefit, with UNKNOWN besides unlisted,
 * draft and published.
 */
package cc.frontrow.creator.data.model.subscription

enum class ChannelSubscriptionBenefitVisibility {
    UNLISTED,
    DRAFT,
    PUBLISHED,
    UNKNOWN
}
