/*
 * Holds one video as an immutable value that can be used wherever a PageItemContent is expected,
 * adding fields for playback, publishing, access and featured products.
 */
package cc.frontrow.creator.data.model.video

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageItemType
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.subscription.SubscriptionTier
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * As a data class, equality and copy cover every constructor field, including featuredMerch, which
 * callers may omit to get an empty list. publishedAt is typed Any? and so accepts any value or
 * null. duration is nullable, but lastPlaybackPosition and createdAt must always be given.
 */
data class Video(
    override val id: String,
    override val title: String?,
    override val thumbnailUrl: String?,
    override val description: String?,
    override val contentType: PageItemType,
    override val subscriptionTier: SubscriptionTier?,
    override val likeCount: Int,
    override val likedByMe: Boolean,
    override val comments: Int,
    override val visibility: ContentVisibility,
    val duration: Duration?,
    val status: VideoStatus,
    val publishedAt: Any?,
    val views: Int,
    val hasAccess: Boolean,
    val url: String?,
    val trickplayURL: String?,
    val createdAt: Instant,
    val styleType: VideoStyleType,
    val lastPlaybackPosition: Duration,
    val featuredMerch: List<Product> = emptyList()
) : PageItemContent
