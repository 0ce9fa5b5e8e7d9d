/*
 * Starts a Google Play purchase of the selected membership plan from the given activity. The
 * purchase is labelled with a transition found by comparing the active plan's level and period
 * with the view model's current period. A BillingException thrown while starting the flow is
 * logged and published to the view model's billingError, which the consumed closure later resets
 * to null.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import android.app.Activity
import cc.frontrow.creator.data.billing.entities.BillingException
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import app.membership.ActivePlan
import app.membership.MembershipPlan
import logging.AppLogger

internal class ChangePlanViewModelPurchaseMembershipClosure(
    private val viewModel: ChangePlanViewModel,
    private val selectedPlan: MembershipPlan,
    private val activePlan: ActivePlan?,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val period = viewModel.period
            // These transition rules match the ones used to build the change-plan hint, so for the
            // same plans and period the purchase and the hint shown agree.
            viewModel.billingRepository.buySubscription(
                googlePlayPlanId = selectedPlan.googlePlayPlanId,
                activity = activity,
                transition = when {
                    activePlan == null ->
                        SubscriptionPlanTransition.FIRST_TIME
                    activePlan.level < selectedPlan.level ->
                        SubscriptionPlanTransition.UPGRADE
                    activePlan.level > selectedPlan.level ->
                        SubscriptionPlanTransition.DOWNGRADE
                    activePlan.selectedPlanPeriod != period ->
                        SubscriptionPlanTransition.TIME_CHANGE
                    else -> SubscriptionPlanTransition.FIRST_TIME
                },
            )
        } catch (e: BillingException) {
            AppLogger.instance.d(e, "cannot start billing flow")
            viewModel.billingError.update { e }
        }
    }
}
