package paging

/**
 * One entry of a cursor-paginated connection: the edge cursor and the mapped node.
 */
data class CursorItem(val cursor: String, val item: Any)
