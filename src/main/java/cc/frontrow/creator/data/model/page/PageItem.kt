/*
 * Ties one content item to a page and channel, with a nullable position and a style.
 */
package cc.frontrow.creator.data.model.page

data class PageItem(
    val id: String,
    val pageID: String,
    val position: Int?,
    val styleType: PageItemStyleType,
    val channelID: String,
    val content: PageItemContent
)
