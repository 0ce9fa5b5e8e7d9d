/*
 * Passes to the upstream collector only values that are InvalidatePageContainerItemsTrigger
 * instances; every other emitted value is dropped without notice.
 */
package cc.frontrow.creator.ui.search

import kotlinx.coroutines.flow.FlowCollector
import trigger.InvalidatePageContainerItemsTrigger

class ContentFilterCollector(
    val upstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is InvalidatePageContainerItemsTrigger) {
            upstream.emit(value)
        }
    }
}
