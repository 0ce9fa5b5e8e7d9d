/*
 * Pairs a search query string with the content type filter it applies to.
 */
package cc.frontrow.creator.ui.search

import cc.frontrow.creator.data.model.page.ContentTypeFilter

data class SearchFilter(val query: String, val type: ContentTypeFilter)
