package cc.frontrow.creator.ui.common.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.player2.Player
import state.LoadingState
import state.ScreenState

/**
 * Delegates Player to the injected media player manager, so player calls can be made on the view
 * model itself.
 */
class UpsellBottomSheetViewModel(
    private val upsellRepository: UpsellRepositoryImpl,
    val mediaPlayerManager: Player
) : ViewModel(), Player by mediaPlayerManager {

    /**
     * Starts in LoadingState; only this class writes the state, and the UI sees a read-only view.
     */
    private val mutableState: MutableStateFlow<ScreenState<*>> = MutableStateFlow(LoadingState)
    val state: StateFlow<ScreenState<*>> = mutableState

    init {
        // The callback is registered before prepare is called.
        mediaPlayerManager.addCallback(viewModelScope)
        mediaPlayerManager.prepare()
    }
}
