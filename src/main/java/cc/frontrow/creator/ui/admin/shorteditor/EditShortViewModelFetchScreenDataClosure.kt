/*
 * Loads everything the short editor needs and prefills its state. Tiers, containers and the
 * short's edit info are fetched concurrently inside one coroutineScope, so if any fetch fails the
 * others are cancelled and the failure reaches onFailure. The result pairs a prefilled
 * ShortVideoEditorState with a RETRY or EDIT mode. The editor state is replaced only on success,
 * and editMode moves from LoadingState to LoadedState or ErrorState.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.compose.ui.text.input.TextFieldValue
import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode
import media.FramePreview
import media.PreviewUrl
import media.VideoUri
import media.VideoUrl
import shortvideo.editor.Container
import shortvideo.editor.ShortVideoEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import state.ErrorState
import state.LoadedState
import state.LoadingState

internal class EditShortViewModelFetchScreenDataClosure(
    private val viewModel: EditShortViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        with(viewModel) {
            // Set before any fetch starts, so the screen shows loading while the three requests
            // run.
            editMode.value = LoadingState
            runCatching { coroutineScope {
                // Cached tiers and containers are reused; they are only fetched when nothing is loaded yet.
                val deferredTiers = async {
                    val tiers = tiers.value
                    if (tiers.isEmpty()) fetchContentTiersSuspend() else tiers
                }
                val deferredContainers = async {
                    with(selections.value.containers) {
                        if (isEmpty())
                            params.createShortRepository.fetchShortsContainers()
                                .map { Container(it.containerExplanation, it.containerID, it.containerTitle) }
                        else this
                    }
                }
                val deferredFetchShortInfo = async {
                    params.createShortRepository.fetchEditShortInfo(contentId)
                }

                // Awaited first because the mode and most fields come from this info; the other
                // two requests keep running meanwhile.
                val editShortInfo = deferredFetchShortInfo.await()

                // Uploads whose status is retryable open in RETRY mode; every other short is
                // edited in place.
                val mode = if (editShortInfo.uploadStatus.retryAble) EditShortMode.RETRY else EditShortMode.EDIT

                // A video picked for the retry replaces the uploaded one, and its first frame the
                // uploaded thumbnail.
                val pickedVideo = params.initialVideoUri
                val preRequestedState = ShortVideoEditorState(
                    videoLink = pickedVideo?.let { VideoUri(it) } ?: editShortInfo.videoUrl?.let { VideoUrl(it) },
                    preview = pickedVideo?.let { FramePreview(params.mediaHelper.extractPreviewFrame(it)) }
                        ?: editShortInfo.thumbnailUrl?.let { PreviewUrl(it) },
                    description = TextFieldValue(editShortInfo.description.orEmpty()),
                    title = TextFieldValue(editShortInfo.title),
                    tags = editShortInfo.tags,
                    placement = deferredContainers.await().firstOrNull { it.id == viewModel.containerId },
                    visibility = editShortInfo.visibility,
                    tier = deferredTiers.await().firstOrNull { it != null && it.id == editShortInfo.subscriptionId },
                )
                preRequestedState to mode
            } }.onSuccess { (preRequestedState, mode) ->
                mutableEditorState.value.value = preRequestedState
                editMode.value = LoadedState(mode)
            }.onFailure { e ->
                editMode.value = ErrorState("", e)
            }
        }
    }
}
