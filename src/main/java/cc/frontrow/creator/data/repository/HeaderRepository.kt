/*
 * Returns a page's headers, or null; fetch defaults to false.
 */
package cc.frontrow.creator.data.repository

import cc.frontrow.creator.data.model.header.Header

interface HeaderRepository {

    suspend fun fetchHeaders(pageId: String, fetch: Boolean = false): List<Header>?
}
