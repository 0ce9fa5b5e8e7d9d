package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.PaginatedResult
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.page.PageItem

import kotlinx.coroutines.flow.StateFlow

/**
 * Search and the page list.
 */
interface PageRepository {
    /**
     * Search is scoped to one pageItemId; numItems is optional.
     */
    suspend fun search(
        query: String,
        pageItemId: String,
        numItems: Int? = null
    ): PaginatedResult<PageItem>

    /**
     * Emits the current pages.
     */
    fun getPages(): StateFlow<List<Page>>
}
