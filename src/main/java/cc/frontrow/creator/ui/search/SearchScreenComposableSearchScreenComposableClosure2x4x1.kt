/*
 * Builds a per-index key from the search result's text form plus its index, so an unloaded slot at
 * index 3 gives "null_3".
 */
package cc.frontrow.creator.ui.search

import androidx.paging.compose.LazyPagingItems

import cc.frontrow.creator.ui.search.entities.SearchResult

internal class SearchScreenComposableSearchScreenComposableClosure2x4x1(private val searchResults: LazyPagingItems<SearchResult>) :
    Function1<Int, Any> {
    override operator fun invoke(index: Int): Any = "${searchResults[index]}_$index"
}
