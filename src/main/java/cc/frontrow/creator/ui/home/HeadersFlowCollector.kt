/*
 * Wraps every headers value with the page fixed at construction in a containers-content object and
 * forwards it upstream.
 */
package cc.frontrow.creator.ui.home

import home.ContainersContent
import home.SelectedPage
import kotlinx.coroutines.flow.FlowCollector
import pages.PageHeaders

class HeadersFlowCollector(
    private val upstream: FlowCollector<ContainersContent>,
    private val page: SelectedPage,
) : FlowCollector<PageHeaders?> {
    override suspend fun emit(value: PageHeaders?) {
        // Null headers are passed along inside the content unchanged.
        upstream.emit(
            ContainersContent(
                page = page,
                headers = value,
            ),
        )
    }
}
