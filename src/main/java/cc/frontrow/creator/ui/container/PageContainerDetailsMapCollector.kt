/*
 * Converts each emitted PagingData of PageContainerItem into PagingData of VideoItem by mapping
 * every item through asDomainModel, then emits the result to the wrapped collector.
 */
package cc.frontrow.creator.ui.container

import androidx.paging.PagingData
import androidx.paging.map
import kotlinx.coroutines.flow.FlowCollector

class PageContainerDetailsMapCollector(@JvmField val collector: FlowCollector<PagingData<VideoItem>>) : FlowCollector<PagingData<PageContainerItem>> {
  override suspend fun emit(value: PagingData<PageContainerItem>) {
    collector.emit(value.map { item -> item.asDomainModel() })
  }
}
