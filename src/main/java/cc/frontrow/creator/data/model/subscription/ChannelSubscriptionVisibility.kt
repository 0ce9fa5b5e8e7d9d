/*
 * Lists the visibility states of a channel subscription, with UNKNOWN besides unlisted, draft and
 * published.
 */
package cc.frontrow.creator.data.model.subscription

enum class ChannelSubscriptionVisibility {
    UNLISTED,
    DRAFT,
    PUBLISHED,
    UNKNOWN
}
