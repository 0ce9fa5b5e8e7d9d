/*
 * Deletes the short with the view model's contentId and reports progress through loadRequests:
 * LoadingState first, then LoadedState(Unit) or an ErrorState.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.CoroutineScope
import state.ErrorState
import state.LoadedState
import state.LoadingState

internal class EditShortViewModelDeleteShortClosure(
    private val viewModel: EditShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            loadRequests.emit(LoadingState)
            runCatching {
                // A false result from the repository is treated as a failure and wrapped in
                // UnknownError.
                params.createShortRepository.deleteShort(contentId)
            }.onSuccess { deleted ->
                if (deleted) loadRequests.emit(LoadedState(Unit))
                else loadRequests.emit(ErrorState("", UnknownError()))
            }.onFailure { e ->
                loadRequests.emit(ErrorState("", e))
            }
        }
    }
}
