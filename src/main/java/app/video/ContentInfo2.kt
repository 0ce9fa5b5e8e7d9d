/*
 * Contract for a livestream's own page. It exposes the same metadata, counts, access flags and ads
 * as other playable content, plus the live and replay state.
 */
package app.video

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.product.Product
import kotlinx.datetime.Instant
import java.net.URL
import kotlin.time.Duration

/**
 * What a livestream shown on its own page shares with the other playable content.
 */
interface ContentInfo2 {
    val id: String
    val title: String?
    val description: String?
    val thumbnail: URL?
    val likeCount: Int
    val likedByMe: Boolean
    val comments: Int
    val url: URL?
    val featuredMerch: List<Product>
    val duration: Duration?
    val hasChatAccess: Boolean
    val hasAccess: Boolean
    val publishedAt: Instant?
    val ads: List<VideoAd>
    val lastPlaybackPosition: Duration
    val contentType: ContentType
    val replayAvailable: Boolean
    val live: Boolean
    val isPlayable: Boolean
    /**
     * Unlike ContentInfo, the path here is a property rather than a function. Playability is the
     * isPlayable flag, which sits beside the live and replayAvailable flags.
     */
    val path: String
}
