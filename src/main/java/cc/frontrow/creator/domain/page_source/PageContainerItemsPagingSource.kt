/*
 * Pages through the item references of one page container, calling the repository with the cursor
 * key, the load size and fetch set to true. The result depends on the container type: a singleton
 * container yields a page holding just its one item with no next cursor. A group container yields
 * its paginated items, and any other container yields an empty last page.
 */
package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.container.GroupPageContainer
import cc.frontrow.creator.data.model.container.PageContainerItemRef
import cc.frontrow.creator.data.model.container.SingletonPageContainer
import cc.frontrow.creator.data.repository.PageContainersRepository

class PageContainerItemsPagingSource(
    private val pageContainerId: String,
    private val pageContainersRepository: PageContainersRepository
) : AbstractPagingSource<PageContainerItemRef>() {

    override suspend fun executeRepositoryRequest(
        key: String?,
        loadSize: Int
    ): LoadResult<String, PageContainerItemRef> {
        val response = pageContainersRepository.getPageContainer(
            pageContainerId = pageContainerId,
            itemRefCursor = key,
            itemRefNumItems = loadSize,
            fetch = true
        )

        val result = when (response) {
            is SingletonPageContainer -> PaginatedResult(null, listOf(response.item))
            is GroupPageContainer -> response.items
            else -> PaginatedResult(null, emptyList())
        }
        // The previous key is null, so paging only moves forward, and a null cursor from the
        // result ends the list.
        return LoadResult.Page(
            result.result,
            null,
            result.cursor?.toString()
        )
    }
}
