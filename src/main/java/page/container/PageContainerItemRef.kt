/*
 * Ties a content item to an id and a position.
 */
package page.container

import content.ContentItem

data class PageContainerItemRef(
    val id: String,
    val position: Int,
    val content: ContentItem,
)
