/*
 * Loads the containers of one page in cursor-based pages. Each request asks for loadSize
 * containers and DEFAULT_REF_NUM_ITEMS item references inside each container, with fetch set to
 * true. The base class's load drives executeRepositoryRequest, and the override of load wraps it.
 * Success results pass through untouched, and error results are returned unchanged after tracking.
 */
package cc.frontrow.creator.domain.page_source

import analytics.EventsTracker
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.data.repository.PageContainersRepository
import cc.frontrow.creator.data.rudder.events.api.HomePageLoadFailedEvent

class PageContainersPagingSource(
    private val pageId: String,
    private val pageType: PageType,
    private val pageContainersRepository: PageContainersRepository,
    private val eventsTracker: EventsTracker
) : AbstractPagingSource<PageContainer>() {

    // Errors come from the base load and are tracked with the page type before being returned.
    override suspend fun load(params: LoadParams<String>): LoadResult<String, PageContainer> =
        super.load(params).also {
            if (it is LoadResult.Error) eventsTracker.track(HomePageLoadFailedEvent(it.throwable.message, pageType.rawValue))
        }

    override suspend fun executeRepositoryRequest(
        key: String?,
        loadSize: Int,
    ): LoadResult<String, PageContainer> {
        val response = pageContainersRepository.getPageContainers(
            pageId = pageId,
            pageType = pageType,
            fetch = true,
            numItems = loadSize,
            itemRefNumItems = DEFAULT_REF_NUM_ITEMS,
            pageItemCursor = key
        )
        // The previous key is null, so loading only moves forward, and a null response cursor
        // marks the last page.
        return LoadResult.Page(
            response.result,
            null,
            response.cursor?.toString()
        )
    }
}
