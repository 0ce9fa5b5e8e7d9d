/*
 * Fetches search results for one query and content filter from the repository and reports each
 * load's outcome as an analytics event. load delegates to the base class, then tracks a failure,
 * an empty first page or a non-empty page with its item count.
 */
package cc.frontrow.creator.domain.paging

import analytics.EventsTracker
import cc.frontrow.creator.data.model.page.ContentTypeFilter
import cc.frontrow.creator.data.repository.impl.PageRepositoryImpl
import cc.frontrow.creator.data.rudder.events.api.SearchFailedEvent
import cc.frontrow.creator.data.rudder.events.api.SearchFoundResultsSuccessEvent
import cc.frontrow.creator.data.rudder.events.api.SearchNoResultsSuccessEvent
import cc.frontrow.creator.domain.page_source.AbstractPagingSource
import logging.AppLogger
import paging.CursorItem

/**
 * Paging source for search results
 */
class SearchPageItemPagingSource(
    private val repository: PageRepositoryImpl,
    private val searchQuery: String,
    private val eventsTracker: EventsTracker,
    private val typeFilter: ContentTypeFilter
) : AbstractPagingSource<CursorItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, CursorItem> {
        val result = super.load(params)
        if (result is LoadResult.Error) {
            eventsTracker.track(SearchFailedEvent(result.throwable.message, searchQuery))
        } else if (result is LoadResult.Page) {
            // An empty page counts as no results only on the first load, where the key is null; an
            // empty later page tracks nothing.
            if (result.data.size == 0 && params.key == null) {
                eventsTracker.track(SearchNoResultsSuccessEvent(searchQuery))
            } else if (result.data.size > 0) {
                // The reported count is this page's size only, not a running total.
                eventsTracker.track(SearchFoundResultsSuccessEvent(searchQuery, result.data.size))
            }
        }
        return result
    }

    override suspend fun executeRepositoryRequest(cursor: String?, limit: Int): LoadResult<String, CursorItem> {
        AppLogger.log("next page is $cursor")
        val result = repository.search(
            query = searchQuery,
            cursor = cursor,
            limit = limit,
            filter = typeFilter
        )
        // With no previous key, paging only runs forward; a null result cursor gives a null next
        // key, which ends paging.
        return LoadResult.Page(result.result, null, result.cursor?.toString())
    }
}
