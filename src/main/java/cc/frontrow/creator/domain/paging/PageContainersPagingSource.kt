package cc.frontrow.creator.domain.paging

import analytics.EventsTracker
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
import cc.frontrow.creator.data.rudder.events.api.HomePageLoadFailedEvent
import page.container.GroupPageContainer
import pageresult.CursorItem
import pageresult.PageResult

/**
 * Paging source for page containers
 */
class PageContainersPagingSource(
    private val pageId: String,
    private val pageType: PageType,
    private val pageContainersRepository: PageContainersRepositoryImpl,
    private val eventsTracker: EventsTracker
) : BasePagingSource({ it.cursor }) {
    // Target item count per group container; it is also passed as the repository's minimum item
    // count.
    private val pageSize: Int = 15

    // Errors come from the base load and are tracked with the page type before being returned
    // unchanged.
    override suspend fun load(params: LoadParams<String>): LoadResult<String, CursorItem> {
        val result = super.load(params)
        if (result is LoadResult.Error) {
            eventsTracker.track(HomePageLoadFailedEvent(result.throwable.message, pageType.rawValue))
        }
        return result
    }

    // The limit sizes each group container's inner page, and the outer cursor drives paging of the
    // container list.
    override suspend fun executeRepositoryRequest(cursor: String?, limit: Int, forceRefresh: Boolean): LoadResult<String, CursorItem> {
        val result = pageContainersRepository.getPageContainers(
            pageId = pageId,
            pageType = pageType,
            cursor = cursor,
            groupContainerPageSize = limit,
            minItemCount = pageSize,
            forceRefresh = forceRefresh
        )
        val populatedResult = populateMissingPageItems(result)
        return LoadResult.Page(populatedResult.paginatedItems, populatedResult.prevKey, populatedResult.nextKey)
    }

    /**
     * Loads further pages of each group container until it holds at least [pageSize] items
     * or has no next page, then keeps only the first [pageSize] items.
     */
    private suspend fun populateMissingPageItems(result: PageResult): PageResult {
        // Only group containers are topped up and rebuilt. Other items pass through with their
        // cursor unchanged.
        val newItems = result.paginatedItems.map {
            val groupPageItem = it.item
            if (groupPageItem is GroupPageContainer) {
                val combinedItems = groupPageItem.items.paginatedItems.toMutableList()
                var nextKey: String? = groupPageItem.items.nextKey
                // Stops once the container holds pageSize items or the inner cursor runs out. Each
                // extra fetch asks only for the items still missing, so with 4 items it asks for 11.
                while (combinedItems.size < pageSize && nextKey != null) {
                    // If the refetched item is not a GroupPageContainer, the cast throws and the
                    // whole load fails.
                    val innerPageResult = pageContainersRepository.getPageContainer(
                        id = it.item.id,
                        cursor = nextKey,
                        limit = pageSize - combinedItems.size
                    ) as GroupPageContainer
                    combinedItems.addAll(innerPageResult.items.paginatedItems)
                    nextKey = innerPageResult.items.nextKey
                }
                // Items beyond pageSize are dropped; nextKey points past the last fetched page.
                val updatedItems = combinedItems.take(pageSize)
                // prevKey is null because the merged list always starts at the container's first
                // item.
                val combinedResult = PageResult(
                    prevKey = null,
                    nextKey = nextKey,
                    paginatedItems = updatedItems
                )
                val containerWithAllItems = GroupPageContainer(
                    title = groupPageItem.title,
                    layout = groupPageItem.layout,
                    id = groupPageItem.id,
                    type = groupPageItem.type,
                    visibility = groupPageItem.visibility,
                    position = groupPageItem.position,
                    items = combinedResult
                )
                // The outer cursor is kept so the base source can still derive keys from it.
                CursorItem(cursor = it.cursor, item = containerWithAllItems)
            } else {
                it
            }
        }
        return result.copy(paginatedItems = newItems)
    }
}
