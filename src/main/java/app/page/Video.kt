/*
 * Describes one video or short as content info, carrying playback, access, engagement, ad and
 * upload data. Beyond the constructor values it derives a few fields: playability, a fixed
 * visibility, shareability taken from the upload status, and a path built from the content type
 * and id.
 */
package app.page

import app.contentinfo.LockedContentData
import app.subscription2.SubscriptionTier
import app.video.ContentInfo
import app.video.Trickplay
import app.video.VideoAd
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.page.ContentType
import java.net.URL
import kotlin.time.Duration
import kotlinx.datetime.Instant

internal data class Video(
    override val id: String,
    override val title: String?,
    override val thumbnail: URL?,
    override val description: String?,
    val subscriptionTier: SubscriptionTier?,
    override val likeCount: Int,
    override val likedByMe: Boolean,
    override val comments: Int,
    val showViews: Boolean,
    override val duration: Duration?,
    val views: Int,
    override val hasAccess: Boolean,
    override val url: URL?,
    override val featuredMerch: List<Product>,
    override val hasChatAccess: Boolean,
    override val publishedAt: Instant?,
    val createdAt: Instant?,
    val chatSubscriptionTier: SubscriptionTier?,
    override val ads: List<VideoAd>,
    val vmapUrl: URL?,
    val lockedContentData: LockedContentData?,
    override val lastPlaybackPosition: Duration,
    override val contentType: ContentType,
    val inAppMessage: List<InAppMessage>,
    val isDraft: Boolean,
    val trickplays: Trickplay?,
    val uploadStatus: VideoUploadStatus,
) : ContentInfo {

    /**
     * Playing needs access, a URL and a content type other than SHORT, so a short is never
     * playable through this flag, even with access.
     */
    override val playable: Boolean = hasAccess && url != null && contentType != ContentType.SHORT
    override val visible: Boolean = true

    override fun isShareable(): Boolean {
        return uploadStatus.shareAble
    }

    /**
     * Only SHORT and VIDEO get a path, such as short/abc for a short with id abc; every other
     * content type gets an empty string.
     */
    override fun getPath(): String = when (contentType) {
        ContentType.SHORT -> "short/$id"
        ContentType.VIDEO -> "video/$id"
        else -> ""
    }
}
