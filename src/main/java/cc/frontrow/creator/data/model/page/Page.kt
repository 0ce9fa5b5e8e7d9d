/*
 * Describes a page by its id, nullable icon URL, title, type and visibility.
 */
package cc.frontrow.creator.data.model.page

data class Page(
    val id: String,
    val iconUrl: String?,
    val title: String,
    val type: PageType,
    val visibility: PageVisibility
)
