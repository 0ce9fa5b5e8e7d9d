/*
 * Decides whether creating a short is enabled and publishes the outcome on the view model's
 * shortsMetadataState, using cached items when present and fetching containers otherwise.
 */
package cc.frontrow.creator.ui.main

import kotlinx.coroutines.CoroutineScope
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

class MainViewModelCheckShortsMetadataClosure(
    private val viewModel: MainViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cachedItems = viewModel.createShortRepository.items.value
        // Cached items skip both the loading state and the network fetch.
        if (cachedItems.isNotEmpty()) {
            viewModel.shortsMetadataState.emit(InvalidatePageContainerItemsTrigger(isCreateVideoEnabled = true))
            return
        }
        viewModel.shortsMetadataState.emit(LoadingState)
        runCatching { viewModel.createShortRepository.fetchShortsContainers() }
            .onSuccess { containers ->
                viewModel.shortsMetadataState.emit(InvalidatePageContainerItemsTrigger(isCreateVideoEnabled = containers.isNotEmpty()))
            }
            .onFailure { error ->
                viewModel.shortsMetadataState.emit(ErrorState(message = "", throwable = error))
            }
    }
}
