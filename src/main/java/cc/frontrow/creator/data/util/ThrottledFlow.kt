/*
 * Throttles upstream by wrapping each collector in a ThrottleFlowCollector. Because lastEmitted is
 * the ref passed in, every collection of this flow shares one throttle time.
 */
package cc.frontrow.creator.data.util

import kotlin.jvm.internal.Ref
import kotlin.time.Duration
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.datetime.Instant

class ThrottledFlow(
    private val upstream: Flow<Any?>,
    private val lastEmitted: Ref.ObjectRef<Instant>,
    private val window: Duration
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
            ThrottleFlowCollector(collector, lastEmitted, window)
        )
    }
}
