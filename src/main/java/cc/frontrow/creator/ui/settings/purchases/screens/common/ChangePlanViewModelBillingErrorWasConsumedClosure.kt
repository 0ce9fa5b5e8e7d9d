/*
 * Sets the view model's billingError back to null once a billing failure has been handled, ready
 * for the next purchase error.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

internal class ChangePlanViewModelBillingErrorWasConsumedClosure(
    private val viewModel: ChangePlanViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.billingError.update { null }
    }
}
