/*
 * Emits one value for each upstream value. From the second value on, it is the combiner result of
 * that value and the raw value before it, not the value emitted before it.
 */
package cc.frontrow.creator.data.util

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class PreviousValueCombiner(
    private val previous: Ref.ObjectRef<Any?>,
    private val source: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
    private val combiner: suspend (Any?, Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // The first value has no predecessor, so it is only transformed
        val result = if (previous.element != UNSET) {
            combiner(previous.element, value)
        } else {
            transform(value)
        }

        source.emit(result)
        // This is stored only after downstream returns, so an emit that throws keeps the earlier
        // value.
        previous.element = value
    }
}
