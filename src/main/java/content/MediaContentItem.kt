package content

import app.video.VideoAd
import cc.frontrow.creator.data.model.page.ContentType

/**
 * The item a player plays: its stream url, the content it belongs to (null for a local video) and
 * the ads inserted into it.
 */
data class MediaContentItem(
    val url: String,
    val contentId: String?,
    val contentType: ContentType? = null,
    val ads: List<VideoAd> = emptyList(),
)
