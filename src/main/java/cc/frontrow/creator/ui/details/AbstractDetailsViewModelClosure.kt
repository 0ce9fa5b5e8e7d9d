/*
 * Wires the details view model's default-section refresh to several event sources and handles its
 * status updates separately. Both collections are launched in the view model's own scope, not the
 * passed one, so invoke returns at once and they run until that scope is cancelled.
 */
package cc.frontrow.creator.ui.details

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class AbstractDetailsViewModelClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // combine calls its transform only after every source, this one included, has emitted at
        // least once, and then again on each later emission.
        val screenViewedFlow = androidx.datastore.core.j_2(DetailsFlowMapper(viewModel.screenViewedEvents, 0), 7)
        // Refreshes the default section whenever any of these sources emits
        combine(
            screenViewedFlow,
            viewModel.deviceStateRepository.observeScreenRotated(),
            viewModel.likesRepository.observeLikeUpdates(),
            viewModel.dynamicDetailsExperimentFlow,
            AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure2(viewModel)
        ).launchIn(viewModel.viewModelScope)

        // Status updates are collected on their own, so each one is handled as it arrives without
        // waiting for the combined sources.
        viewModel.statusUpdates
            .onEach(AbstractDetailsViewModelObserveDefaultSectionUpdatesClosure3(viewModel))
            .launchIn(viewModel.viewModelScope)
    }
}
