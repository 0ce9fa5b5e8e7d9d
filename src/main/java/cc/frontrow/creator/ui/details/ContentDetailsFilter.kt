/*
 * Acts as a filtering stage placed in front of a downstream flow collector.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.flow.FlowCollector

// Forwards only values that are true
class ContentDetailsFilter(
    val downstream: FlowCollector<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null or non-Boolean value fails this cast and throws out of emit.
        if (value as Boolean) {
            downstream.emit(value)
        }
    }
}
