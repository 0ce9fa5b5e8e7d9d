package paging

/**
 * One page of a cursor-paginated connection; a null cursor means there is no page in that direction.
 */
data class PageResult<T>(
    val nextPageCursor: String?,
    val previousPageCursor: String?,
    val items: List<T>,
)
