/*
 * Exposes the list of pages as a StateFlow that callers observe.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.page.Page

import kotlinx.coroutines.flow.StateFlow

/**
 * The page list.
 */
interface PageRepository {
    fun getPages(): StateFlow<List<Page>>
}
