/*
 * Reloads the content screen data each time the billing repository reports a completed purchase,
 * logging the reason first.
 */
package cc.frontrow.creator.ui.content_details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.AppLogger

internal class AbstractDetailsViewModelObservePurchasesClosure(
    private val viewModel: ContentDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a reload that is still running when a newer purchase arrives, so
        // only the latest one finishes.
        viewModel.billingRepository.purchaseCompletedFlow.collectLatest {
            AppLogger.log("New item purchased, re-fetching content screen data")
            viewModel.reloadContent(false)
        }
    }
}
