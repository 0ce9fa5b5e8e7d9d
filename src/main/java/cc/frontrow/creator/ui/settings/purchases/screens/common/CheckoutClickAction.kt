/*
 * Acts as a plain no-argument function that starts a membership purchase when checkout is clicked.
 * At click time it reads the view model's current change-plan state. It then launches the purchase
 * closure in the view model's scope, passing the selected plan, the active plan and the resolved
 * activity. Finally it records the checkout click.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import analytics.AnalyticsTracker
import android.content.Context
import androidx.lifecycle.viewModelScope
import cc.frontrow.creator.data.rudder.events.ButtonName
import contextutil.findActivity
import kotlinx.coroutines.launch
import trackingutil.AccountDeletionUtils

class CheckoutClickAction(
    private val context: Context,
    private val viewModel: ChangePlanViewModel,
    private val tracker: AnalyticsTracker
) : () -> Unit {
    override fun invoke() {
        val activity = findActivity(context)
        // Without a resolvable activity nothing happens, not even the tracking event.
        if (activity != null) {
            val currentState = viewModel.changePlanInfo.value
            val activePlan = currentState.activePlan
            // With no selected plan, no purchase is launched, but the click is still tracked
            // below.
            currentState.selectedPlan?.let { plan ->
                viewModel.viewModelScope.launch(
                    block = ChangePlanViewModelPurchaseMembershipClosure(viewModel, plan, activePlan, activity)
                )
            }
            AccountDeletionUtils.trackClick(tracker, ButtonName.MEMBERSHIP_PURCHASE_CHECKOUT)
        }
    }
}
