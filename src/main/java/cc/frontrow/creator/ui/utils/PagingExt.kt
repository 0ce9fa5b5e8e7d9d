/*
 * Builds a PagingConfig that uses pages of ten items with placeholders off, unless the caller
 * overrides them.
 */
package cc.frontrow.creator.ui.utils

import androidx.paging.PagingConfig

private const val DEFAULT_PAGE_SIZE = 10
private const val DEFAULT_ENABLE_PLACE_HOLDERS = false

fun getPagingConfig(
    pageSize: Int = DEFAULT_PAGE_SIZE,
    enablePlaceholders: Boolean = DEFAULT_ENABLE_PLACE_HOLDERS
): PagingConfig {
    // Every other PagingConfig setting keeps the library default.
    return PagingConfig(
        pageSize = pageSize,
        enablePlaceholders = enablePlaceholders
    )
}
