/*
 * Watches the purchases flow and calls refreshContent(false) each time it emits true;
 * collectLatest cancels a refresh still running when a new value arrives.
 */
package cc.frontrow.creator.ui.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

internal class AbstractDetailsViewModelObservePurchasesClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.purchaseManager.purchasesFlow.collectLatest { purchased ->
            AppLogger.log("New item purchased, re-fetching content screen data")
            if (purchased) {
                viewModel.refreshContent(false)
            }
        }
    }
}
