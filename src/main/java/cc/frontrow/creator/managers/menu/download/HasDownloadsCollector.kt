/*
 * Turns each emitted count into a flag for downstream, true only when above zero.
 */
package cc.frontrow.creator.managers.menu.download

import kotlinx.coroutines.flow.FlowCollector

class HasDownloadsCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        downstream.emit(value > 0)
    }
}
