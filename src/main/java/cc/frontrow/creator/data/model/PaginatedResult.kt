/*
 * Holds a result list plus an untyped cursor, null by default.
 */
package cc.frontrow.creator.data.model

data class PaginatedResult<T>(
    val cursor: Any? = null,
    val result: List<T>,
)
