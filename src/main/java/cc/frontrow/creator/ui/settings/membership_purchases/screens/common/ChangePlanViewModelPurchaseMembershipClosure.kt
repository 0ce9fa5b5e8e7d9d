/*
 * Starts a membership purchase from the given activity. It sends the billing repository the
 * selected plan's product id, the channel name and a plan transition. A BillingException from that
 * call is logged and stored in the view model's billingError.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.common

import android.app.Activity

import cc.frontrow.creator.data.billing.BillingRepositoryImpl
import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

import logging.LogManager

import plans.FreePlan

internal class ChangePlanViewModelPurchaseMembershipClosure(
    private val viewModel: ChangePlanViewModel,
    private val activity: Activity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var exception: BillingException? = null
        try {
            val productId = viewModel.selectedPlan().productId
            val channelName = viewModel.channelName
            val currentPlan = viewModel.currentPlan()
            val selectedPlan = viewModel.selectedPlan()
            // Without a paid current plan this is a first purchase; otherwise the ranks decide the direction
            val transition = if (currentPlan != null && currentPlan !is FreePlan) {
                // Only a strictly lower rank downgrades: moving from rank 2 to rank 1 is
                // DOWNGRADE, while moving from rank 2 to rank 2 or 3 is UPGRADE.
                if (selectedPlan.rank < currentPlan.rank) SubscriptionPlanTransition.DOWNGRADE
                else SubscriptionPlanTransition.UPGRADE
            } else {
                SubscriptionPlanTransition.FIRST_TIME
            }
            (viewModel.billingRepository as BillingRepositoryImpl).purchase(
                productId,
                activity,
                transition,
                channelName
            )
        } catch (e: BillingException) {
            LogManager.logger.logError()
            exception = e
        }
        // This is set only when the purchase threw a BillingException. On success any existing
        // billingError stays as it is, and other exception types propagate.
        if (exception != null) {
            viewModel.billingError.update { (exception)!! }
        }
    }
}
