/*
 * Forwards to the wrapped collector just the values that are InvalidatePageContainerItemsTrigger
 * instances, and drops all others without emitting anything.
 */
package cc.frontrow.creator.ui.container

import app.player2.InvalidatePageContainerItemsTrigger
import kotlinx.coroutines.flow.FlowCollector

class PageContainerDetailsFilterCollector(@JvmField val collector: FlowCollector<InvalidatePageContainerItemsTrigger>) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    if (value is InvalidatePageContainerItemsTrigger) {
      collector.emit(value)
    }
  }
}
