package cc.frontrow.creator.data.util

import java.time.Clock
import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant
import kotlinx.datetime.toKotlinInstant

/**
 * Drops values that arrive too soon; it never delays them. The strict "<" also drops a value
 * arriving exactly one window after the last one.
 */
internal class ThrottleFlowCollector(
    private val downstream: FlowCollector<Any?>,
    private val lastEmitted: Ref.ObjectRef<Instant>,
    private val window: Duration
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val now = Clock.systemUTC().instant().toKotlinInstant()

        // Only pass the value on once the window since the last emission has elapsed
        if (lastEmitted.element + window < now) {
            // The timestamp is taken before forwarding, so each window starts when a value passes,
            // not when downstream finishes.
            lastEmitted.element = now
            downstream.emit(value)
        }
    }
}
