package cc.frontrow.creator.ui.details

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import source.DetailsSource

// Switches the collector over to the flow derived from the latest upstream value
class AbstractDetailsViewModelSpecialInlinedFlatMapLatestClosure(
    private val viewModel: AbstractDetailsViewModel,
) : suspend (FlowCollector<Any?>, DetailsSource) -> Unit {

    /**
     * Emits everything from the flow built for this source until the upstream switches to a newer
     * one.
     */
    override suspend fun invoke(collector: FlowCollector<Any?>, source: DetailsSource) {
        collector.emitAll(viewModel.observeSource(source))
    }
}
