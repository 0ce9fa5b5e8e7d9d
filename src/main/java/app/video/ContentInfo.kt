/*
 * Contract for the page of a single video or short. Implementers expose its metadata, access and
 * chat flags, like and comment counts and ads, plus shareability and path queries.
 */
package app.video

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.product.Product
import kotlinx.datetime.Instant
import java.net.URL
import kotlin.time.Duration

/**
 * What a video or short shown on its own page shares with the other playable content.
 */
interface ContentInfo {
    val id: String
    val title: String?
    val thumbnail: URL?
    val description: String?
    val likeCount: Int
    val likedByMe: Boolean
    val comments: Int
    val duration: Duration?
    val hasAccess: Boolean
    val url: URL?
    val featuredMerch: List<Product>
    val hasChatAccess: Boolean
    val publishedAt: Instant?
    val ads: List<VideoAd>
    /**
     * Unlike duration, lastPlaybackPosition is non-null. An implementation must therefore supply a
     * position even for content that was never played.
     */
    val lastPlaybackPosition: Duration
    val contentType: ContentType
    val playable: Boolean
    val visible: Boolean

    fun isShareable(): Boolean

    fun getPath(): String
}
