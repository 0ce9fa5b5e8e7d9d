package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that fetches short containers only for the side effect; any failure, including
 * cancellation, is caught.
 */
internal class BaseShortVideoEditorViewModelFetchContainersClosure(
    private val viewModel: BaseShortVideoEditorViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures are swallowed; the result is not used here.
        runCatching {
            viewModel.params.createShortRepository.fetchShortsContainers()
        }
    }
}
