/*
 * Narrows an untyped stream to invalidate-container-items triggers before handing them to the
 * wrapped collector.
 */
package cc.frontrow.creator.ui.home

import kotlinx.coroutines.flow.FlowCollector
import pages.InvalidatePageContainerItemsTrigger

class InvalidateTriggerFilter(
    private val upstream: FlowCollector<InvalidatePageContainerItemsTrigger>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null and every other type are dropped without error.
        when (value) {
            is InvalidatePageContainerItemsTrigger -> upstream.emit(value)
            else -> {}
        }
    }
}
