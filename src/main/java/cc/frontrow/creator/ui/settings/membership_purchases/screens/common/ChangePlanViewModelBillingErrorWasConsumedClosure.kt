package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Suspend lambda run in the view model's scope; it drops the stored billing error so the same
 * error is not reported twice.
 */
internal class ChangePlanViewModelBillingErrorWasConsumedClosure(
    private val viewModel: ChangePlanViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The pending billing error has been shown, so it is cleared
        viewModel.billingError.update { null }
    }
}
