/*
 * Casts each emitted value to E0_2 and passes it to m_2.h with a lambda that returns every item
 * unchanged, then emits that result upstream.
 */
package cc.frontrow.creator.ui.search

import androidx.paging.E0_2
import androidx.paging.m_2
import kotlinx.coroutines.flow.FlowCollector

class PagingDataMappingCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val mappedValue = m_2.h(value as E0_2<Any>) { item ->
            item
        }
        upstream.emit(mappedValue)
    }
}
