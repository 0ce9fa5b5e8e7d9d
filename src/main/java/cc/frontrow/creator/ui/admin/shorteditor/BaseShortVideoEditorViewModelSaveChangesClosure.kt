package cc.frontrow.creator.ui.admin.shorteditor

import android.net.Uri
import app.upload.model.ShortEditInput
import kotlinx.coroutines.CoroutineScope
import media.FramePreview
import media.PreviewUri
import media.PreviewUrl
import media.VideoUri
import shortvideo.editor.ShortVideoEditorState
import state.ErrorState
import state.LoadedState
import state.LoadingState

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
            // Preview and video come from the state captured at construction, so later edits to
            // the state are not saved. A frame taken from the video is written to a file first.
            val preview = when (val preview = value.preview) {
                is PreviewUri -> preview.uri
                is PreviewUrl -> Uri.parse(preview.url.toString())
                is FramePreview -> viewModel.params.mediaHelper.savePreviewFrame(checkNotNull(preview.frame))
                null -> error("The short has no preview")
            }
            viewModel.params.uploadShortUseCase(preview, (value.videoLink as? VideoUri)?.uri, input)
        }.onSuccess {
            viewModel.events.emit(LoadedState(Unit))
        }.onFailure { error ->
            viewModel.events.emit(
                ErrorState(
                    message = "",
                    error = error
                )
            )
        }
    }
}
