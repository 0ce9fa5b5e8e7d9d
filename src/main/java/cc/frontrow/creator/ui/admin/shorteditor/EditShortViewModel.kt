/*
 * Editor view model for an existing short, identified by contentId. Construction launches the
 * screen-data fetch right away, and deleteShort launches deletion. Load requests, the edit mode
 * and a pending container are held in flows for the screen to observe.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.upload.model.DefaultParams
import app.upload.model.EditShortInput
import cc.frontrow.creator.ui.admin.shorteditor.components.models.EditShortMode
import shortvideo.editor.Container
import state.LoadingState
import state.ScreenState

class EditShortViewModel(
    internal val contentId: String,
    val containerId: String?,
    params: BaseShortVideoEditorViewModelParams,
) : BaseShortVideoEditorViewModel(params) {
    val pendingSelection = MutableStateFlow<Container?>(null)

    val pendingSelectionFlow =
        pendingSelection.asStateFlow()

    /**
     * There is no replay, so requests emitted while the screen is not collecting are lost.
     */
    internal val loadRequests = MutableSharedFlow<Any>()
    val loadRequestFlow = loadRequests.asSharedFlow()

    /**
     * Loading until the short's info has arrived, then the mode the editor opens in.
     */
    val editMode = MutableStateFlow<ScreenState<EditShortMode>>(LoadingState)
    val editModeFlow = editMode.asStateFlow()

    init {
        viewModelScope.launch(block = EditShortViewModelFetchScreenDataClosure(this))
    }

    fun deleteShort() {
        viewModelScope.launch(block = EditShortViewModelDeleteShortClosure(this))
    }

    /**
     * This never returns null, so buildRequest never blocks saving an existing short.
     */
    override fun buildRequest(defaultParams: DefaultParams): EditShortInput {
        return EditShortInput(
            defaultParams,
            contentId
        )
    }
}
