package cc.frontrow.creator.ui.settings.purchases.screens.common

import cc.frontrow.creator.R
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import app.subscription2.CurrentSubscription
import app.subscription2.Subscription

/**
 * Builds the plan-change hint from the active and selected plans and the view model's current
 * period.
 */
internal class ChangePlanViewModelChangePlanInfoClosure2(
    private val viewModel: ChangePlanViewModel,
    private val changePlanInfoTextProvider: ChangePlanInfoTextProvider,
) : suspend (CurrentSubscription?, List<Subscription>) -> ChangePlanInfo {
    override suspend fun invoke(
        activeSubscription: CurrentSubscription?,
        activeCombinedSubscription: List<Subscription>,
    ): ChangePlanInfo {
        val activePlan = viewModel.mapActivePlan(activeSubscription)
        val selectedPlan = viewModel.mapSelectedPlan(activeCombinedSubscription)
        val context = changePlanInfoTextProvider.context
        val period = viewModel.period

        val text: String = run {
            val planDurationText = when (period) {
                PaymentPeriod.MONTHLY -> context.getString(
                    R.string.change_plan_monthly,
                )
                PaymentPeriod.ANNUAL -> context.getString(
                    R.string.change_plan_yearly,
                )
            }
            val planName = selectedPlan.name
            // Order matters: an inactive or missing plan counts as first time before any level
            // comparison, and a cancelled plan at the same level and period resubscribes rather
            // than falling to the level checks.
            val transition = when {
                activePlan == null || activePlan.isInactive ->
                    SubscriptionPlanTransition.FIRST_TIME
                activePlan.isCancelled &&
                    activePlan.level == selectedPlan.level &&
                    activePlan.selectedPlanPeriod == period ->
                    SubscriptionPlanTransition.RESUBSCRIBE
                activePlan.level < selectedPlan.level ->
                    SubscriptionPlanTransition.UPGRADE
                activePlan.level > selectedPlan.level ->
                    SubscriptionPlanTransition.DOWNGRADE
                // Same level reaches here; a differing period means a period switch, otherwise it
                // is treated as a fresh subscription.
                activePlan.selectedPlanPeriod != period ->
                    SubscriptionPlanTransition.PAYMENT_PERIOD_CHANGE
                else -> SubscriptionPlanTransition.FIRST_TIME
            }
            when (transition) {
                // The subscribe hint takes the plan name twice, then the duration text, so its
                // format string needs three arguments.
                SubscriptionPlanTransition.FIRST_TIME -> String.format(
                    context.getString(R.string.change_plan_subscribe_hint),
                    planName,
                    planName,
                    planDurationText,
                )
                SubscriptionPlanTransition.UPGRADE -> String.format(
                    context.getString(R.string.change_plan_upgrade_hint),
                    planName,
                    planDurationText,
                )
                SubscriptionPlanTransition.DOWNGRADE -> String.format(
                    context.getString(R.string.change_plan_downgrade_hint),
                    planName,
                    planDurationText,
                )
                // Resubscribe and period change share one hint text.
                SubscriptionPlanTransition.RESUBSCRIBE,
                SubscriptionPlanTransition.PAYMENT_PERIOD_CHANGE ->
                    String.format(
                        context.getString(R.string.change_plan_change_period_hint),
                        planName,
                        planDurationText,
                    )
            }
        }

        return ChangePlanInfo(
            activePlan = activePlan,
            selectedPlan = selectedPlan,
            planInfoHint = text,
        )
    }
}
