/*
 * Wraps a collector so that every value passes through transform, in order, before it reaches
 * downstream.
 */
package cc.frontrow.creator.data.util

import kotlinx.coroutines.flow.FlowCollector

class MappingFlowCollector(private val downstream: FlowCollector<Any?>, private val transform: (Any?) -> Any?) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
