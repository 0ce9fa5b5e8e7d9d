/*
 * A read-only view over a page item. Every property reads the wrapped item when accessed, so
 * changes to the item show through.
 */
package media

import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.video.Video
import kotlinx.datetime.Instant

/**
 * The item the details screen shows, as its event handler reads it: a livestream's start (or a
 * video's publish time), the viewer's like and whether it is a video.
 */
data class ContentInfo(val item: PageItemContent) {
    val id: String get() = item.id
    val title: String? get() = item.title
    val description: String? get() = item.description
    /**
     * A livestream's value wins. A video's value counts only if it is an Instant, and other items
     * give null.
     */
    val publishedAt: Instant? get() = (item as? Livestream)?.publishedAt ?: (item as? Video)?.publishedAt as? Instant
    val isLiked: Boolean get() = item.likedByMe
    val isVideo: Boolean get() = item is Video
}
