package cc.frontrow.creator.navigation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Custom FlowCollector that filters for true values only.
 */
class TruthyFilter(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // False values are dropped, so downstream only ever receives true.
        if (value) {
            downstream.emit(value)
        }
    }
}
