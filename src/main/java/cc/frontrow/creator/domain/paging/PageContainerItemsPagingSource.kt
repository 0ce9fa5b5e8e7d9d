/*
 * Serves the items of one page container through paging: each load fetches the container for the
 * given key and size and turns whichever container type comes back into a page.
 */
package cc.frontrow.creator.domain.paging

import androidx.paging.c1_2
import cc.frontrow.creator.data.repository.impl.PageContainersRepositoryImpl
import cursor.CursorItem
import cursor.PageResult
import fetch.ContentFetcher
import page.container.GroupPageContainer
import page.container.SingletonPageContainer

class PageContainerItemsPagingSource(
    private val pageContainerId: String,
    private val pageContainersRepository: PageContainersRepositoryImpl,
) : BasePagingSource<String, CursorItem>(ContentFetcher(29)) {
    override suspend fun executeRepositoryRequest(key: String?, loadSize: Int, placeholdersEnabled: Boolean): c1_2<String, CursorItem> {
        val pageContainer = pageContainersRepository.getPageContainer(pageContainerId, key, loadSize)
        // A singleton becomes a one-item page with an empty cursor and no neighbour keys, and any
        // other type becomes an empty page, so paging stops after either.
        val pageResult = when (pageContainer) {
            is GroupPageContainer -> pageContainer.items
            is SingletonPageContainer -> PageResult(prevKey = null, nextKey = null, data = listOf(CursorItem(cursor = "", item = pageContainer.item)))
            else -> PageResult(prevKey = null, nextKey = null, data = listOf())
        }

        return c1_2(
            pageResult.data,
            pageResult.prevKey,
            pageResult.nextKey,
        )
    }
}
