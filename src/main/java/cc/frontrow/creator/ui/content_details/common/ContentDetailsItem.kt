/*
 * Wraps loaded content with its ContentType; every property reads the wrapped content on access.
 * Both access flags are true only when the content has no subscription tier. Tiered content then
 * depends on membership through the view model's access checks.
 */
package cc.frontrow.creator.ui.content_details.common

import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.page.PageItemContent
import kotlinx.datetime.Instant

/**
 * An item the content details screen shows (the content itself, or a related item whose options
 * open), over the content the repositories load.
 */
class ContentDetailsItem(val content: PageItemContent, val contentType: ContentType) {
    val contentId: String get() = content.id
    val title: String? get() = content.title
    val description: String? get() = content.description

    /** When a livestream starts (or started); null for other content. */
    val publishedAt: Instant? get() = (content as? Livestream)?.publishedAt

    /** Content of no membership tier is free: every signed-in viewer may download it. */
    val allowsFreeDownload: Boolean get() = content.subscriptionTier == null

    /** Content of no membership tier is free: every signed-in viewer may comment on it. */
    val allowsFreeComments: Boolean get() = content.subscriptionTier == null
}
