/*
 * Converts each incoming paging snapshot of elements into a paging snapshot of page containers,
 * using pageContainersTransform, and emits it to the wrapped collector.
 */
package cc.frontrow.creator.ui.home

import androidx.paging.PagingData
import androidx.paging.h
import kotlinx.coroutines.flow.FlowCollector

class PageContainersFlowCollector(
    private val upstream: FlowCollector<PagingData<PageContainer>>,
) : FlowCollector<PagingData<Element>> {
    override suspend fun emit(value: PagingData<Element>) {
        upstream.emit(value.h { it.pageContainersTransform() })
    }
}
