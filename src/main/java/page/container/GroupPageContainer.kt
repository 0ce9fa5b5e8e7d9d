/*
 * Holds a titled, positioned group of item references in a paged result, with an optional layout;
 * id, type and visibility pass to the sealed base.
 */
package page.container

import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.model.container.PageContainerLayout
import cc.frontrow.creator.data.model.container.PageContainerType
import cc.frontrow.creator.data.model.page.ContentType
import paging.PageResult

data class GroupPageContainer(
    override val id: String,
    override val type: PageContainerType,
    override val visibility: ContentVisibility,
    val position: Int,
    val title: String,
    val layout: PageContainerLayout?,
    val items: PageResult<PageContainerItemRef>,
) : PageContainer(id, type, visibility) {
    /**
     * Compares the count of product items with the count of all items, so an empty item list
     * returns true.
     */
    fun hasOnlyProducts(): Boolean {
        return items.items.filter {
            it.content.contentType == ContentType.PRODUCT
        }.size == items.items.size
    }
}
