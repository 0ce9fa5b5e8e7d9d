/*
 * Keeps the short-video editor's state for both the create and the edit screen. The state lives in
 * one MutableStateFlow that is seeded from params.initialVideoUri and read through
 * editorStateFlow; updateEditorState and onTierSelected replace it with copies. Containers from
 * the repository and the tiers list are combined into selections for the pickers. saveChanges
 * snapshots the state into DefaultParams and lets the subclass's buildRequest turn it into an
 * input; it launches the save only when that input is non-null.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.data.graphql.ContentTier
import app.upload.model.DefaultParams
import app.upload.model.ShortEditInput
import cc.frontrow.creator.data.model.ContentVisibility
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.FramePreview
import media.PreviewUri
import media.VideoUri
import shortvideo.editor.Container
import shortvideo.editor.ShortVideoEditorSelections
import shortvideo.editor.ShortVideoEditorState

abstract class BaseShortVideoEditorViewModel(
    val params: BaseShortVideoEditorViewModelParams,
) : ViewModel() {
    /**
     * Tier options for the picker. The list is empty until fetchContentTiersSuspend stores the
     * fetched tiers behind a leading null.
     */
    val tiers = MutableStateFlow<List<ContentTier?>>(emptyList())
    /**
     * Whether the hint about an uploaded short is still to be shown; it reads false until the
     * first value arrives.
     */
    val creatorFlag = params.creatorDataStore.observePreferences()
        .map { it.showUploadedShortHint }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Although this is lazy, editorStateFlow's initializer below forces it, so the state is built
     * while the view model is constructed. A preview frame for an initial video is extracted at
     * that point too.
     */
    val mutableEditorState: Lazy<MutableStateFlow<ShortVideoEditorState>> =
        lazy {
            MutableStateFlow(
                ShortVideoEditorState(
                    videoLink = params.initialVideoUri?.let { VideoUri(it) },
                    preview = params.initialVideoUri?.let {
                        FramePreview(params.mediaHelper.extractPreviewFrame(it))
                    },
                )
            )
        }
    val editorStateFlow = mutableEditorState.value.asStateFlow()

    /**
     * Each repository item becomes a Container(explanation, id, title). combine emits only after
     * both sources have a value, so until then the empty ShortVideoEditorSelections() is held.
     */
    val selections =
        combine(
            params.createShortRepository.items.map { containers ->
                containers.map { Container(it.containerExplanation, it.containerID, it.containerTitle) }
            },
            tiers,
            BaseShortVideoEditorViewModelSelectionsClosure2()
        ).stateIn(viewModelScope, SharingStarted.Eagerly, ShortVideoEditorSelections())

    /**
     * Returning null means the state is not enough for a request, and saveChanges then sends
     * nothing.
     */
    abstract fun buildRequest(defaultParams: DefaultParams): ShortEditInput?

    val events = MutableSharedFlow<Any>()
    /**
     * Events have no replay, so any event emitted while nothing collects is dropped.
     */
    val eventFlow = events.asSharedFlow()

    /**
     * A null argument keeps the current value, so this method cannot clear a field. For example,
     * updateEditorState(title = t) changes only the title.
     */
    fun updateEditorState(
        videoUri: Uri? = null,
        previewUri: Uri? = null,
        description: TextFieldValue? = null,
        title: TextFieldValue? = null,
        tags: List<String>? = null,
        placement: Container? = null,
        visibility: ContentVisibility? = null,
    ) {
        // The preview is chosen in this order: a given previewUri wins, then a frame from the new
        // videoUri, then the old preview. Passing both URIs extracts no frame.
        mutableEditorState.value.update { state ->
            state.copy(
                videoLink = videoUri?.let { VideoUri(it) } ?: state.videoLink,
                preview = previewUri?.let { PreviewUri(it) }
                    ?: videoUri?.let { FramePreview(params.mediaHelper.extractPreviewFrame(it)) }
                    ?: state.preview,
                description = description ?: state.description,
                title = title ?: state.title,
                tags = tags ?: state.tags,
                placement = placement ?: state.placement,
                visibility = visibility ?: state.visibility,
            )
        }
    }

    /** The tier that may watch the short; null: everyone. */
    fun onTierSelected(tier: ContentTier?) {
        // Unlike in updateEditorState, a null tier is written here, which clears the selection.
        mutableEditorState.value.update { it.copy(tier = tier) }
    }

    fun fetchContainers() {
        viewModelScope.launch(block = BaseShortVideoEditorViewModelFetchContainersClosure(this))
    }

    fun fetchContentTiers() {
        viewModelScope.launch(block = BaseShortVideoEditorViewModelFetchContentTiersClosure(this))
    }

    /**
     * Saves the editor's state as a new short or as changes to the edited one. Nothing is sent
     * while the request is incomplete (see [buildRequest]).
     */
    fun saveChanges() {
        val state = editorStateFlow.value
        // A blank description is sent as null, but the title is sent as it is, even when empty.
        val input = buildRequest(
            DefaultParams(
                title = state.title.text,
                description = state.description.text.ifBlank { null },
                tags = state.tags,
                visibility = state.visibility,
                subscriptionId = state.tier?.id,
            )
        ) ?: return
        // The save closure gets the same state snapshot that the request was built from.
        viewModelScope.launch(block = BaseShortVideoEditorViewModelSaveChangesClosure(this, state, input))
    }

    fun dismissUploadedShortHint() {
        viewModelScope.launch(block = BaseShortVideoEditorViewModelDismissUploadedShortHintClosure(this))
    }

    /**
     * Returns the fetched tiers unchanged but stores them with a null in front, so [A, B] becomes
     * [null, A, B]. If the fetch throws, tiers is left as it was.
     */
    suspend fun fetchContentTiersSuspend(): List<ContentTier> {
        return params.createShortRepository.fetchContentTiers().also { result ->
            // The leading null entry stands for "no tier"
            val options = mutableListOf<ContentTier?>(null).apply {
                addAll(result)
            }

            tiers.value = options
        }
    }
}
