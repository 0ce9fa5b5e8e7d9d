/*
 * Builds the change-plan summary for a profile and its channel subscriptions. It fetches Google
 * Play plans by subscription id, then asks the view model to resolve the active and selected
 * plans. It picks a transition by comparing the two plans' levels and the view model's current
 * period, and formats a localized hint for that transition. Callers receive both plans and the
 * hint together in one ChangePlanInfo.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.common

import cc.frontrow.creator.R
import cc.frontrow.creator.data.billing.entities.SubscriptionPlanTransition
import cc.frontrow.creator.ui.settings.purchases.entities.PaymentPeriod
import cc.frontrow.creator.data.model.subscription.BasicSubscription
import cc.frontrow.creator.data.model.user.UserProfile

/**
 * Uses the view model for its billing repository, plan mapping and period, and reads the Android
 * context from the holder for string lookups.
 */
internal class ChangePlanViewModelChangePlanInfoClosure2(
    private val viewModel: ChangePlanViewModel,
    private val changePlanInfoTextProvider: PurchaseContextHolder,
) : suspend (UserProfile?, List<BasicSubscription>) -> ChangePlanInfo {
    override suspend fun invoke(
        profile: UserProfile?,
        subscriptions: List<BasicSubscription>,
    ): ChangePlanInfo {
        // Prices come from the Google Play plans of the channel's subscriptions.
        val plans = viewModel.billingRepository.fetchGooglePlaySubscriptionPlans(subscriptions.map { it.id })
        // The active plan may be null, which the transition logic below treats as a first-time
        // subscription.
        val activePlan = viewModel.mapActivePlan(profile, subscriptions, plans)
        // With no selected plan, the result carries the active plan, no selection and an empty
        // hint, and no strings are loaded.
        val selectedPlan = viewModel.mapSelectedPlan(subscriptions, plans)
            ?: return ChangePlanInfo(activePlan, null, "")
        val context = changePlanInfoTextProvider.context
        // The period is read once so the duration text and the TIME_CHANGE check use the same
        // value.
        val period = viewModel.period

        val text: String = run {
            // This when has no else branch, so any new PaymentPeriod value needs its own branch
            // here to compile.
            val planDurationText = when (period) {
                PaymentPeriod.MONTHLY -> context.getString(
                    R.string.change_plan_monthly,
                )
                PaymentPeriod.YEARLY -> context.getString(
                    R.string.change_plan_yearly,
                )
            }
            val planName = selectedPlan.name
            // Order matters: a missing plan counts as first time before any level comparison.
            val transition = when {
                activePlan == null ->
                    SubscriptionPlanTransition.FIRST_TIME
                // Example: active level 1 with selected level 2 gives UPGRADE, and levels 2 and 1
                // give DOWNGRADE.
                activePlan.level < selectedPlan.level ->
                    SubscriptionPlanTransition.UPGRADE
                activePlan.level > selectedPlan.level ->
                    SubscriptionPlanTransition.DOWNGRADE
                // Reached only when the levels are equal; a different period gives TIME_CHANGE,
                // and the same level and period falls through to FIRST_TIME.
                activePlan.selectedPlanPeriod != period ->
                    SubscriptionPlanTransition.TIME_CHANGE
                else -> SubscriptionPlanTransition.FIRST_TIME
            }
            when (transition) {
                // The subscribe hint takes the plan name twice and then the duration text, while
                // the other hints take the name and then the duration.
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
                SubscriptionPlanTransition.TIME_CHANGE ->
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
            infoText = text,
        )
    }
}
