/*
 * Immutable value that pairs an item's id and position with its page content.
 */
package cc.frontrow.creator.data.model.container

import cc.frontrow.creator.data.model.page.PageItemContent

data class PageContainerItemRef(
    val id: String,
    val position: Int,
    val content: PageItemContent
)
