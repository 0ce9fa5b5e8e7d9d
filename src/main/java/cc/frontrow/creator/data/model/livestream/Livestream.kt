/*
 * Models a livestream as page item content. It overrides the shared fields required by
 * PageItemContent and adds expiry and publish times, state, viewer and view counts, link, featured
 * merch and duration.
 */
package cc.frontrow.creator.data.model.livestream

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * Not a data class, so there is no generated copy or field-based equals. Likes and comments
 * default to zero, likedByMe to false, featuredMerch to empty and duration to null. views is
 * required, while activeViewerCount may be null.
 */
class Livestream(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val thumbnailUrl: String?,
    override val contentType: PageItemType,
    override val subscriptionTier: SubscriptionTier?,
    override val likeCount: Int = 0,
    override val likedByMe: Boolean = false,
    override val comments: Int = 0,
    override val visibility: ContentVisibility,
    val expiredAt: Instant?,
    val publishedAt: Instant?,
    val state: LivestreamState,
    val activeViewerCount: Int?,
    val views: Int,
    val url: String?,
    val featuredMerch: List<Product> = emptyList(),
    val duration: Duration? = null,
) : PageItemContent
