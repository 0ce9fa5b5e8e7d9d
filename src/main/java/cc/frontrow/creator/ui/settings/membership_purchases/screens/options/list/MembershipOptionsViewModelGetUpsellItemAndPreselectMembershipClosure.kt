/*
 * Loads the upsell item for the view model's item id, refreshes state, then preselects a
 * membership against the current plans value; any exception is only logged.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.list

import kotlinx.coroutines.CoroutineScope
import logging.LogManager

internal class MembershipOptionsViewModelGetUpsellItemAndPreselectMembershipClosure(
    private val viewModel: MembershipOptionsViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // A null item id or repository leaves upsellItem null, so preselection below is
            // skipped.
            viewModel.upsellItem = viewModel.itemId?.let { viewModel.repository?.getUpsellItem(it) }
            viewModel.updateState()
            viewModel.upsellItem?.let {
                MembershipOptionsViewModel.preselect(viewModel, viewModel.plansState.value, it)
            }
        } catch (e: Exception) {
            LogManager.logger.error(e.message)
        }
    }
}
