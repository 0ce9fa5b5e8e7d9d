package cc.frontrow.creator.ui.common.bottomsheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.impl.UpsellRepositoryImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.contentinfo.ContentDetail
import state.ErrorState
import state.LoadedState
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

    /** The upsell shown in the sheet, once loaded; null while loading or after a failed load. */
    val upsell = MutableStateFlow<ContentDetail?>(null)

    /** The offer the user picked in the sheet; cleared with null when the sheet leaves. */
    var selectedOffer: ContentDetail? = null
        private set

    fun onOfferSelected(offer: ContentDetail?) {
        selectedOffer = offer
    }

    /** Loads the upsell [id]: loading first, then its details, or the error. */
    fun fetchUpsell(id: String) = viewModelScope.launch {
        mutableState.value = LoadingState
        try {
            val detail = upsellRepository.getUpsellData(id)
            upsell.value = detail
            mutableState.value = LoadedState(detail)
        } catch (e: Exception) {
            mutableState.value = ErrorState(e.message, e)
        }
    }

    init {
        // The callback is registered before prepare is called.
        mediaPlayerManager.addCallback(viewModelScope)
        mediaPlayerManager.prepare()
    }
}
