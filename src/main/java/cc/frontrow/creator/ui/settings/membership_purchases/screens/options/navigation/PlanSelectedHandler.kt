/*
 * A callback taking a period and a plan that forwards them, with the captured back stack entry, to
 * navigateToChangePlan in that order.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavBackStackEntry

internal class PlanSelectedHandler(
    private val actions: UpsellNavActions,
    private val from: NavBackStackEntry,
) : (String, String) -> Unit {
    override fun invoke(period: String, selectedPlan: String) {
        actions.navigateToChangePlan.invoke(from, period, selectedPlan)
    }
}
