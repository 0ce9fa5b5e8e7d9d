/*
 * Shows membership options only when the flag is on and some subscription offers plans.
 */
package cc.frontrow.creator.ui.main

import app.subscription2.Subscription

class MainViewModelShowMembershipOptionsClosure : suspend (Boolean, List<Subscription>) -> Boolean {
    override suspend fun invoke(
        flagEnabled: Boolean,
        subscriptions: List<Subscription>,
    ): Boolean {
        val hasNonEmptyPlansSubscription = subscriptions.any { it.plans.isNotEmpty() }
        val hasMultiplePlans = subscriptions.flatMap { it.plans }.size > 1
        // Example: flag on with one subscription holding one plan gives true; flag off always
        // gives false.
        return flagEnabled && (hasNonEmptyPlansSubscription || hasMultiplePlans)
    }
}
