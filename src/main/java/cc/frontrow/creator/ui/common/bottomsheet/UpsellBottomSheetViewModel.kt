package cc.frontrow.creator.ui.common.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import player.MediaPlayerManager
import uistate.LoadingState
import uistate.State

/**
 * Delegates MediaPlayerManager to the injected manager, so player calls can be made on the view
 * model itself.
 */
class UpsellBottomSheetViewModel(
    private val upsellRepository: UpsellRepositoryImpl,
    val mediaPlayerManager: MediaPlayerManager
) : ViewModel(), MediaPlayerManager by mediaPlayerManager {

    /**
     * Starts in LoadingState; only this class writes the state, and the UI sees a read-only view.
     */
    private val mutableState: MutableStateFlow<State> = MutableStateFlow(LoadingState)
    val state: StateFlow<State> = mutableState

    init {
        // The callback is registered before prepare is called.
        mediaPlayerManager.setCallback(viewModelScope)
        mediaPlayerManager.prepare()
    }
}
