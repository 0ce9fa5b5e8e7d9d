package cc.frontrow.creator.ui.admin.shorteditor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import request.EditShortInput
import request.ShortInfoInput
import shortvideo.editor.Container

class EditShortViewModel(
    private val contentId: String,
    val shortId: String?,
    params: BaseShortVideoEditorViewModelParams,
) : BaseShortVideoEditorViewModel(params) {
    val pendingSelection = MutableStateFlow<Container?>(null)

    val pendingSelectionFlow =
        pendingSelection.asStateFlow()

    private val loadRequests = MutableSharedFlow<Any>()
    val loadRequestFlow = loadRequests.asSharedFlow()

    init {
        // Screen data starts loading as soon as the view model is created, before the screen
        // collects anything.
        viewModelScope.launch(block = EditShortViewModelFetchScreenDataClosure(this))
    }

    /**
     * Never returns null: an edit always targets the existing content id, and placement is not
     * needed.
     */
    override fun buildRequest(defaultParams: ShortInfoInput): EditShortInput {
        return EditShortInput(
            defaultParams,
            contentId
        )
    }
}
