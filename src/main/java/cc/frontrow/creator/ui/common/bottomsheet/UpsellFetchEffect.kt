/*
 * Launches the upsell load in viewModelScope, so clearing the view model cancels it.
 */
package cc.frontrow.creator.ui.common.bottomsheet

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal fun startUpsellFetch(viewModel: UpsellPromptBottomSheetViewModel, upsellId: String) {
    viewModel.viewModelScope.launch { loadUpsellData(viewModel, upsellId) }
}
