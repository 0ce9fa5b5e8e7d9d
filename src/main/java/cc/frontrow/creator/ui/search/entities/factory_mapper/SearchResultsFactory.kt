/*
 * Turns a page item into a search result by passing its content to the first mapper that accepts
 * that content type.
 */
package cc.frontrow.creator.ui.search.entities.factory_mapper

import cc.frontrow.creator.data.model.page.PageItem
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui.search.entities.SearchResult

class SearchResultsFactory(
    private val mappers: List<SearchResultsMapper<PageItemContent>>
) {
    operator fun invoke(pageItem: PageItem): SearchResult {
        // List order settles overlaps, and content no mapper accepts throws IllegalStateException,
        // so each content type needs a mapper here.
        return mappers.firstOrNull { it.isContentType(pageItem.content) }?.map(pageItem.content)
            ?: error("mapper not implemented yet")
    }
}
