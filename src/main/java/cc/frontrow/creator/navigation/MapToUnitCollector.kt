package cc.frontrow.creator.navigation

import kotlinx.coroutines.flow.FlowCollector

// Collector that casts emitted values as Boolean and emits Unit to the downstream collector.
class MapToUnitCollector(val downstream: FlowCollector<Unit>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast throws ClassCastException for a non-Boolean or null value, which ends
        // collection before Unit is emitted.
        value as Boolean
        downstream.emit(Unit)
    }
}
