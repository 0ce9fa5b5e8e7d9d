/*
 * Holds one search hit as display strings; livestream results leave mediaDuration null, while
 * videos without a duration get an empty string.
 */
package cc.frontrow.creator.ui.search.entities

import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.subscription.SubscriptionTier

data class SearchResult(
    val id: String,
    val title: String,
    val thumbnailUrl: String,
    val mediaDuration: String? = null,
    val properties: List<String> = listOf(),
    val contentType: PageItemType,
    val subscriptionTier: SubscriptionTier?,
)
