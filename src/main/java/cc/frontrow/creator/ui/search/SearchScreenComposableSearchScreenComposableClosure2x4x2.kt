/*
 * Maps a search result to its contentType, returned as an untyped nullable value.
 */
package cc.frontrow.creator.ui.search

import cc.frontrow.creator.ui.search.entities.SearchResult

internal object SearchScreenComposableSearchScreenComposableClosure2x4x2 :
    Function1<SearchResult, Any?> {
    override operator fun invoke(it: SearchResult): Any? {
        return it.contentType
    }
}
