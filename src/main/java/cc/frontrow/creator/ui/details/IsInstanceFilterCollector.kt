/*
 * Drops every value that is not an InvalidatePageContainerItemsTrigger and passes the rest to the
 * wrapped collector with that type.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.flow.FlowCollector
import pagecontainer.InvalidatePageContainerItemsTrigger

internal class IsInstanceFilterCollector(
    private val upstream: FlowCollector<InvalidatePageContainerItemsTrigger>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is InvalidatePageContainerItemsTrigger) upstream.emit(value)
    }
}
