/*
 * Writes each received list of pages into the model's home state.
 */
package cc.frontrow.creator.ui.home

import cc.frontrow.creator.data.model.page.Page
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.FlowCollector

internal class HomeViewModelObservePagesClosure1x1(
    private val model: HomeViewModel
) : FlowCollector<List<Page>> {
    override suspend fun emit(value: List<Page>) {
        // copy keeps every other home state field and replaces only pages, as an immutable list.
        model._homeState.value =
            model._homeState.value.copy(pages = value.toImmutableList())
    }
}
