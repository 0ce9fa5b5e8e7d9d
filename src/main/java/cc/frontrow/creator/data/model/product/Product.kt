/*
 * Product as page item content, with its price and optional compare-at price held as joda-money
 * Money values, plus vendor, link and images. The tier defaults to null, the like and comment
 * counts to zero and likedByMe to false.
 */
package cc.frontrow.creator.data.model.product

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import org.joda.money.Money

data class Product(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val contentType: PageItemType,
    override val subscriptionTier: SubscriptionTier? = null,
    override val visibility: ContentVisibility,
    override val likeCount: Int = 0,
    override val likedByMe: Boolean = false,
    override val comments: Int = 0,
    val price: Money,
    val vendor: String?,
    val openURL: String?,
    val compareAtPrice: Money?,
    val images: List<ProductImage>
) : PageItemContent {
    /**
     * Computed on each read, not stored: the first image's URL, or null when there are no images
     * or that image has no URL.
     */
    override val thumbnailUrl: String?
        get() = if (images.isNotEmpty()) images[0].imageUrl else null
}
