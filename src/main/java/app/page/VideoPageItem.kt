package app.page

import app.subscription2.SubscriptionTier
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.page.ContentType
import content.PageItem
import java.net.URL
import kotlin.time.Duration
import kotlinx.datetime.Instant

/**
 * VideoPageItem represents an individual video or short item of a page.
 */
public data class VideoPageItem(
    override val id: String,
    override val title: String?,
    override val description: String?,
    override val visibility: ContentVisibility,
    override val hasExcludedRegions: Boolean,
    override val thumbnail: URL?,
    override val duration: Duration?,
    public val publishedAt: Instant?,
    public val createdAt: Instant?,
    public val views: Int,
    override val hasAccess: Boolean,
    public val showViews: Boolean,
    override val url: URL?,
    override val subscriptionTier: SubscriptionTier?,
    override val lastPlaybackPosition: Duration,
    override val contentType: ContentType,
    public val uploadStatus: VideoUploadStatus,
) : PageItem {

    /**
     * PageItem.playbackPath of a VideoPageItem is of the format "[type]/[ID]" where type is
     * "video" or "short" depending on the ContentType and ID is the item id; other types give "".
     */
    override val playbackPath: String
        get() {
            // Only VIDEO and SHORT build a route; any other content type yields an empty path, so
            // callers must treat "" as no playback destination rather than a valid route.
            return when (contentType) {
                ContentType.VIDEO -> "video/$id"
                ContentType.SHORT -> "short/$id"
                else -> ""
            }
        }

    /**
     * Shareability depends only on the upload status, not on access, visibility or URL, so an
     * inaccessible item can still report itself as shareable.
     */
    override val isShareable: Boolean
        get() = uploadStatus.shareAble

    /**
     * VideoPageItems are only playable if the user has access, a URL is present and the item is not a short
     */
    override val isPlayable: Boolean
        get() = hasAccess && url != null && contentType != ContentType.SHORT
}
