/*
 * Pages through search results for one fixed query, passing the cursor key and load size to the
 * repository. It returns forward-only pages whose next key is the response cursor as a string,
 * ending when that cursor is null.
 */
package cc.frontrow.creator.domain.page_source

import cc.frontrow.creator.data.model.page.PageItem
import cc.frontrow.creator.data.repository.PageRepository

import timber.log.Timber

class SearchPageItemPagingSource(
    private val repository: PageRepository,
    private val searchQuery: String
) : AbstractPagingSource<PageItem>() {

    override suspend fun executeRepositoryRequest(
        key: String?,
        loadSize: Int
    ): LoadResult<String, PageItem> {
        Timber.d("next page is $key")
        val response = repository.search(searchQuery, key, loadSize)
        return LoadResult.Page(response.result, null, response.cursor?.toString())
    }
}
