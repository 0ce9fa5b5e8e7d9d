/*
 * Replaces each invalidation trigger with its payload and passes it on, suspending until the
 * wrapped collector has finished with it.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.flow.FlowCollector
import pagecontainer.InvalidatePageContainerItemsTrigger

internal class PayloadMapCollector(
    private val upstream: FlowCollector<Any?>
) : FlowCollector<InvalidatePageContainerItemsTrigger> {
    override suspend fun emit(value: InvalidatePageContainerItemsTrigger) = upstream.emit(
        value.payload
    )
}
