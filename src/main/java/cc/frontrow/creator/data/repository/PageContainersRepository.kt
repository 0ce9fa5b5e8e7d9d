/*
 * Loads a page's containers as a paginated result, or one container by id, with item refs paged by
 * cursor and count.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.page.PageType

interface PageContainersRepository {
    /**
     * Every paging argument defaults to null, and fetch defaults to false.
     */
    suspend fun getPageContainers(
        pageId: String,
        pageType: PageType,
        pageItemCursor: String? = null,
        numItems: Int? = null,
        itemRefNumItems: Int? = null,
        fetch: Boolean = false
    ): PaginatedResult<PageContainer>

    /**
     * Returns a nullable container rather than a PaginatedResult.
     */
    suspend fun getPageContainer(
        pageContainerId: String,
        itemRefCursor: String? = null,
        itemRefNumItems: Int? = null,
        fetch: Boolean = false
    ): PageContainer?
}
