/*
 * Presents a getter plus a flow as a StateFlow, where value and replayCache call the getter on
 * every read instead of caching.
 */
package cc.frontrow.creator.data.util

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class DerivedStateFlow<T>(
    private val getValue: () -> T,
    private val flow: Flow<T>,
) : StateFlow<T> {
    override val value: T
        get() = getValue()

    override val replayCache: List<T>
        get() = listOf(getValue())

    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        coroutineScope {
            // Each collector gets its own eagerly started state flow, seeded with the current
            // getter value, which also drops repeated equal values.
            flow.stateIn(this, SharingStarted.Eagerly, getValue()).collect(collector)
        }
    }
}
