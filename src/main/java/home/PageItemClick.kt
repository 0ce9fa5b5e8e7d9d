/*
 * Home event for a content item click, carrying the item and its container id.
 */
package home

import content.ContentItem

data class PageItemClick(
    val pageItem: ContentItem,
    val containerId: String
) : HomeEvent() {
    override fun toString(): String = "OnPageItemClick(pageItem=$pageItem, containerId=$containerId)"
}
