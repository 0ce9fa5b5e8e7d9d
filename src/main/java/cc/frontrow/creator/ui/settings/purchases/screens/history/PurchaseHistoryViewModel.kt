/*
 * Holds the history screen state in a flow that starts at LoadingState. Construction calls
 * loadHistory, which resets the state to loading and launches the load in viewModelScope.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.repository.PurchaseHistoryRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import state.LoadingState
import state.ScreenState

class PurchaseHistoryViewModel(
    val purchaseRepository: PurchaseHistoryRepository,
    val historyMapper: HistoryResources
) : ViewModel() {

    val state = MutableStateFlow<ScreenState<List<PurchaseHistoryUIItem>>>(LoadingState)

    /**
     * uiState is the same flow object as state, not a read-only copy.
     */
    val uiState = state

    init {
        loadHistory()
    }

    fun loadHistory() {
        state.value = LoadingState
        viewModelScope.launch(block = PurchaseHistoryViewModelLoadHistoryClosure(this))
    }
}
