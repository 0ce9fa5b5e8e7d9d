/*
 * Common contract for anything a page item can hold: metadata, an optional subscription tier,
 * visibility and engagement counts, with Product as one implementation.
 */
package cc.frontrow.creator.data.model.page

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.subscription.SubscriptionTier

interface PageItemContent {
    val id: String
    val contentType: PageItemType
    val title: String?
    val description: String?
    val thumbnailUrl: String?
    val subscriptionTier: SubscriptionTier?
    val visibility: ContentVisibility
    val likeCount: Int
    val likedByMe: Boolean
    val comments: Int
}
