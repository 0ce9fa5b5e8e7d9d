/*
 * Turns each nullable page-headers value into an extension state for one fixed page and forwards
 * it to the wrapped collector.
 */
package cc.frontrow.creator.ui.home

import home.ExtensionContent
import home.ExtensionState
import home.IdleExtensionState
import home.SelectedPage
import kotlinx.coroutines.flow.FlowCollector
import pages.PageHeaders

class ExtensionStateFlowCollector(
    private val upstream: FlowCollector<ExtensionState>,
    private val page: SelectedPage,
) : FlowCollector<PageHeaders?> {
    override suspend fun emit(value: PageHeaders?) {
        // Null headers yield the idle state rather than content.
        val extensionState = value?.let { headers ->
            ExtensionContent(
                page = page,
                headers = headers,
            )
        } ?: IdleExtensionState

        upstream.emit(extensionState)
    }
}
