/*
 * Implementers supply these three values; nothing here builds the link.
 */
package item

import cc.frontrow.creator.data.model.page.ContentType

/**
 * A content item that can be shared as a link: its id, its channel and its type pick the link.
 */
interface ShareableItem {
    val id: String
    val channelId: String
    val contentType: ContentType
}
