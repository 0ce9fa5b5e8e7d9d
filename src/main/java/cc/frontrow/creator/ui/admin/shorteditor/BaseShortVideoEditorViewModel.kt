package cc.frontrow.creator.ui.admin.shorteditor

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.model.ContentVisibility
import cc.frontrow.creator.data.repository.impl.PreferenceMapFlow
import cc.frontrow.creator.managers.menu.comments.CommentsFlowAdapter
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import media.FramePreview
import media.PreviewUri
import media.VideoUri
import request.ShortEditInput
import request.ShortInfoInput
import shortvideo.editor.Container
import shortvideo.editor.ShortVideoEditorSelections
import shortvideo.editor.ShortVideoEditorState

abstract class BaseShortVideoEditorViewModel(
    private val params: BaseShortVideoEditorViewModelParams,
) : ViewModel() {
    val tiers = MutableStateFlow<List<Any?>>(emptyList())
    /**
     * Started eagerly in the data store's own scope rather than viewModelScope, so it keeps
     * running after this view model is cleared; it reads false until the first value arrives.
     */
    val creatorFlag = PreferenceMapFlow(
        params.creatorDataStore.dataStore.data,
        params.creatorDataStore,
        5
    ).stateIn(params.creatorDataStore.scope, SharingStarted.Eagerly, false)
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
    /**
     * Reading the lazy value here creates the state flow during construction, so the initial
     * preview frame is extracted right away.
     */
    val editorStateFlow = mutableEditorState.value.asStateFlow()

    /**
     * Started eagerly with empty selections; it fills in once the repository items and tiers have
     * both emitted.
     */
    val selections =
        combine(
            CommentsFlowAdapter(1, params.createShortRepository.items),
            tiers,
            BaseShortVideoEditorViewModelSelectionsClosure2()
        ).stateIn(viewModelScope, SharingStarted.Eagerly, ShortVideoEditorSelections())

    abstract fun buildRequest(defaultParams: ShortInfoInput): ShortEditInput?

    private val _events = MutableSharedFlow<Any>()
    val eventFlow = _events.asSharedFlow()

    fun updateEditorState(
        videoUri: Uri? = null,
        previewUri: Uri? = null,
        description: TextFieldValue? = null,
        title: TextFieldValue? = null,
        tags: List<TagBO>? = null,
        placement: Container? = null,
        visibility: ContentVisibility? = null,
    ) {
        // A null argument keeps the current field. A new video without a preview uri replaces the
        // preview with a frame taken from that video; an explicit preview uri wins over both.
        mutableEditorState.value.update { state ->
            state.copy(
                videoLink = videoUri?.let { VideoUri(it) } ?: state.videoLink,
                preview = previewUri?.let { PreviewUri(it) }
                    ?: videoUri?.let { FramePreview(params.mediaHelper.extractPreviewFrame(it)) }
                    ?: state.preview,
                description = description ?: state.description,
                title = title ?: state.title,
                tags = tags?.let { ArrayList(it) } ?: state.tags,
                placement = placement ?: state.placement,
                visibility = visibility ?: state.visibility,
            )
        }
    }

    fun fetchContainers() {
        viewModelScope.launch(block = BaseShortVideoEditorViewModelFetchContainersClosure(this))
    }

    fun fetchContentTiers() {
        viewModelScope.launch(block = BaseShortVideoEditorViewModelFetchContentTiersClosure(this))
    }

    /**
     * Returns the list from the repository; only the copy stored in tiers gets the leading null.
     * For example, two tiers from the repository give three options.
     */
    suspend fun fetchContentTiersSuspend(): List<Any?> {
        return params.createShortRepository.fetchContentTiers().also { result ->
            // The leading null entry stands for "no tier"
            val options = mutableListOf<Any?>(null).apply {
                addAll(result)
            }

            tiers.value = options
        }
    }
}
