/*
 * The factory uses isContentType to pick a mapper for page item content, then calls map to convert
 * it.
 */
package cc.frontrow.creator.ui.search.entities.factory_mapper

import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui.search.entities.SearchResult

interface SearchResultsMapper<T : PageItemContent> {
    fun isContentType(pageItemContent: PageItemContent): Boolean
    fun map(content: T): SearchResult
}
