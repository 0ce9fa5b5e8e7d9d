/*
 * Holds the page-list form of a livestream as a PageItem, adding visibility and excluded-region
 * flags but no chat, ads or merch. It works out replayAvailable and path with the same rules as
 * Livestream.
 */
package app.livestream

import app.page.PageItem
import app.subscription2.SubscriptionTier
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import kotlinx.datetime.Instant
import java.net.URL
import kotlin.time.Duration

data class LivestreamPageItem(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val visibility: ContentVisibility,
    override val hasExcludedRegions: Boolean,
    override val thumbnail: URL?,
    override val duration: Duration?,
    override val publishedAt: Instant?,
    val createdAt: Instant?,
    val views: Int,
    override val hasAccess: Boolean,
    val showViews: Boolean,
    override val url: URL?,
    override val subscriptionTier: SubscriptionTier?,
    override val lastPlaybackPosition: Duration,
    val state: LivestreamState,
    val activeViewerCount: Int?
) : PageItem {
    override val contentType = ContentType.LIVESTREAM

    /**
     * Fixed at construction; needs a non-null url, access and ENDED state together.
     */
    override val replayAvailable = url != null &&
        hasAccess &&
        state == LivestreamState.ENDED

    override val isPlayable get() = true

    /**
     * Same shape as Livestream's path, so both forms of one id give one string.
     */
    override val path get() = "livestream/${id}"


}
