/*
 * Minimal contract for page and search items: every item exposes its id and its content type.
 */
package app.video

import cc.frontrow.creator.data.model.page.ContentType

/**
 * What every content item of a page or search result shares: its id and its content type.
 */
interface ContentItemBase {
    val id: String
    val contentType: ContentType
}
