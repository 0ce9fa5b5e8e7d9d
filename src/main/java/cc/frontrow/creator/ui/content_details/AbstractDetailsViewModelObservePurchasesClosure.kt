package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.data.billing.BillingRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import logging.LogManager

internal class AbstractDetailsViewModelObservePurchasesClosure(
    private val viewModel: AbstractDetailsViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.billingRepository as BillingRepositoryImpl).purchases.collectLatest {
            LogManager.logger.log()
            viewModel.reloadContent(false)
        }
    }
}
