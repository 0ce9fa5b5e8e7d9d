/*
 * Collects the billing repository's purchase updates inside a coroutine, passing each one to a
 * PurchaseUpdateCollector that wraps the view model.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import androidx.compose.ui.platform.P0_2

import cc.frontrow.creator.data.billing.BillingRepositoryImpl

import kotlinx.coroutines.CoroutineScope

internal class ChangePlanViewModelListenForPurchaseUpdatesClosure(
    private val viewModel: ChangePlanViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * The cast needs billingRepository to be a BillingRepositoryImpl; otherwise it throws
     * ClassCastException.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.billingRepository as BillingRepositoryImpl).purchaseUpdates
            .collect(PurchaseUpdateCollector(P0_2(viewModel, 8), viewModel))
    }
}
