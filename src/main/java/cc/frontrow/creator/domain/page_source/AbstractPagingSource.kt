package cc.frontrow.creator.domain.page_source

import androidx.paging.PagingSource
import androidx.paging.PagingState

import timber.log.Timber

/**
 * A base class for a strongly typed key paging source
 */
abstract class AbstractPagingSource<T : Any> : PagingSource<String, T>() {
    override fun getRefreshKey(state: PagingState<String, T>): String? {
        // With no anchor position there is no refresh key, so refresh starts from the first page.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Uses the previous page's key; when that is absent, refresh starts from the first page.
            anchorPage?.prevKey
        }
    }

    /**
     * Subclasses fetch one page; any exception they throw becomes a load error.
     */
    abstract suspend fun executeRepositoryRequest(key: String?, loadSize: Int): LoadResult<String, T>

    override suspend fun load(params: LoadParams<String>): LoadResult<String, T> {
        return try {
            executeRepositoryRequest(
                params.key,
                params.loadSize
            )
        } catch (e: Exception) {
            // Errors are logged and returned rather than thrown, so paging shows an error state.
            Timber.e(e)
            LoadResult.Error(e)
        }
    }
}
