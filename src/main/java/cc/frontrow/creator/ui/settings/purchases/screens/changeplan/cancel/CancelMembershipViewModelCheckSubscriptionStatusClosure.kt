/*
 * Asks the billing repository whether there is an active subscription that is not canceled, then
 * picks one of two follow-ups on the view model.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.changeplan.cancel

import kotlinx.coroutines.CoroutineScope

internal class CancelMembershipViewModelCheckSubscriptionStatusClosure(
    private val viewModel: CancelMembershipViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val hasActiveNotCanceledSubscriptionResult = kotlin.runCatching {
            viewModel.billingRepository.hasActiveNotCanceledSubscription()
        }
        // Only a successful false answer triggers the backend sync; a true answer does nothing,
        // and a thrown error skips this branch.
        if (hasActiveNotCanceledSubscriptionResult.isSuccess &&
            !hasActiveNotCanceledSubscriptionResult.getOrThrow()
        ) {
            viewModel.tryToSyncCanceledSubscriptionWithTheBackend()
        }
        // When billing cannot be queried, fall back to the status stored in the profile.
        if (hasActiveNotCanceledSubscriptionResult.exceptionOrNull() != null) {
            viewModel.updateSubscriptionStatusFromTheProfile()
        }
    }
}
