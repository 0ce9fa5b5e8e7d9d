package cc.frontrow.creator.ui.admin.shorteditor

import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode
import containers.toContainerItems
import editormapper.EditorStateMapper
import shortvideo.editor.ShortVideoEditorSelections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import uistate.ErrorState
import uistate.InvalidatePageContainerItemsTrigger
import uistate.LoadingState

internal class EditShortViewModelFetchScreenDataClosure(
    private val viewModel: EditShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            events.value = LoadingState
            runCatching {
                // Cached tiers and containers are reused; they are only fetched when nothing is loaded yet.
                val deferredTiers = scope.async {
                    val tiers = tiers.value
                    if (tiers.isEmpty()) fetchContentTiersSuspend() else tiers
                }
                val deferredContainers = scope.async {
                    // Unchecked cast: a selections state of any other type throws here and ends up
                    // in the error state.
                    with((selections.state.value as ShortVideoEditorSelections).containers) {
                        if (isEmpty())
                            params.repository.fetchShortsContainers().toContainerItems()
                        else this
                    }
                }
                val deferredFetchShortInfo = scope.async {
                    params.repository.fetchEditShortInfo(contentId)
                }

                // The info request runs alongside the tiers and containers fetches; any failure
                // among them is caught below.
                val editShortInfo = deferredFetchShortInfo.await()

                // Shorts whose status allows retry open in RETRY mode, all others in EDIT mode.
                val mode = if (editShortInfo.status.retryAble) EditShortMode.RETRY else EditShortMode.EDIT

                val preRequestedState = EditorStateMapper.map(
                    editShortInfo,
                    params.videoLink,
                    shortId,
                    deferredContainers.await(),
                    deferredTiers.await(),
                    params.thumbnailLoader
                )
                // Editor state and mode are published together only on success, so a failed fetch
                // never leaves a partial editor state.
                preRequestedState to mode
            }.onSuccess { (preRequestedState, mode) ->
                editorState.value = preRequestedState
                events.value = InvalidatePageContainerItemsTrigger(mode)
            }.onFailure { e ->
                events.value = ErrorState("", e)
            }
        }
    }
}
