package cc.frontrow.creator.ui.admin.shorteditor

import kotlinx.coroutines.CoroutineScope
import shortinput.ShortEditInput
import shortvideo.editor.ShortVideoEditorState
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

internal class BaseShortVideoEditorViewModelSaveChangesClosure(
    private val viewModel: BaseShortVideoEditorViewModel,
    private val value: ShortVideoEditorState,
    private val input: ShortEditInput
) : suspend (CoroutineScope) -> Unit {

    /**
     * Emits loading first, then exactly one outcome event: an invalidate trigger on success or an
     * error state on failure.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.events.emit(LoadingState)
        runCatching {
            // Placement and link come from the state captured at construction, so later edits to
            // the state are not saved.
            viewModel.params.editOrCreateShortVideoUseCase(value.placement, value.videoLink, input)
        }.onSuccess {
            viewModel.events.emit(InvalidatePageContainerItemsTrigger(Unit))
        }.onFailure { error ->
            viewModel.events.emit(
                ErrorState(
                    url = "",
                    throwable = error
                )
            )
        }
    }
}
