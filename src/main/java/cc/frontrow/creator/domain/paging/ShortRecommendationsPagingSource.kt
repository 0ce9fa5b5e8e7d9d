package cc.frontrow.creator.domain.paging

import cc.frontrow.creator.data.repository.impl.VideoItemRepositoryImpl
import pageresult.CursorItem

/**
 * Paging source for shorts recommendations
 */
class ShortRecommendationsPagingSource(
    private val itemId: String,
    private val repository: VideoItemRepositoryImpl,
    private val cursor: String?
) : BasePagingSource({ it.cursor }) {
    // The repository receives the per-load cursor, falling back to the cursor given at construction.
    override suspend fun executeRepositoryRequest(cursor: String?, limit: Int, forceRefresh: Boolean): LoadResult<String, CursorItem> {
        val result = repository.getShortsRecommendationsForId(
            id = itemId,
            limit = limit,
            cursor = cursor ?: this.cursor
        )
        // Paging keys come from the repository's prevKey and nextKey.
        return LoadResult.Page(result.paginatedItems, result.prevKey, result.nextKey)
    }
}
