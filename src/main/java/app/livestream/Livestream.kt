/*
 * Holds one livestream's detail as a ContentInfo2, with access, chat, ads, merch and playback
 * position fields. Its flags are worked out from state, url and hasAccess when it is built, and
 * the path is worked out from id each time it is read.
 */
package app.livestream

import app.contentinfo.LockedContentData
import app.subscription2.SubscriptionTier
import app.video.ContentInfo2
import app.video.VideoAd
import cc.frontrow.creator.data.model.iam.InAppMessage
import cc.frontrow.creator.data.model.product.Product
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import kotlinx.datetime.Instant
import java.net.URL
import kotlin.time.Duration

data class Livestream(

    override val id: String,
    override val title: String?,
    override val description: String?,
    override val thumbnail: URL?,
    val subscriptionTier: SubscriptionTier?,
    override val likeCount: Int,
    override val likedByMe: Boolean,
    override val comments: Int,
    val showViews: Boolean,
    val views: Int,
    override val url: URL?,
    override val featuredMerch: List<Product>,
    override val duration: Duration?,
    override val hasChatAccess: Boolean,
    override val hasAccess: Boolean,
    override val publishedAt: Instant?,
    val createdAt: Instant?,
    val chatSubscriptionTier: SubscriptionTier?,
    override val ads: List<VideoAd>,
    val vmapUrl: URL?,
    val lockedContentData: LockedContentData?,
    override val lastPlaybackPosition: Duration,
    val inAppMessage: List<InAppMessage>,
    val state: LivestreamState,
    val activeViewerCount: Int?
): ContentInfo2 {
    override val contentType = ContentType.LIVESTREAM

    /**
     * All three checks must pass; a LIVE stream with a url and access gives false, and only once
     * state is ENDED does it turn true.
     */
    override val replayAvailable = url != null &&
            hasAccess &&
            state == LivestreamState.ENDED

    /**
     * True for both ENDED and LIVE states, false for any other LivestreamState value.
     */
    override val live = state == LivestreamState.ENDED || state == LivestreamState.LIVE

    /**
     * Reports true whatever the state or access.
     */
    override val isPlayable get() = true

    /**
     * Recomputed on each read from id, e.g. id "abc" gives "livestream/abc".
     */
    override val path get() = "livestream/$id"

}
