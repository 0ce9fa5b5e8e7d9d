/*
 * Wraps each emitted ContentTypeFilter in a SearchFilter with an empty query and forwards it
 * upstream; a value of any other type makes the cast fail.
 */
package cc.frontrow.creator.ui.search

import cc.frontrow.creator.data.model.page.ContentTypeFilter
import kotlinx.coroutines.flow.FlowCollector

class ContentTypeFilterCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        upstream.emit(SearchFilter("", value as ContentTypeFilter))
    }
}
