/*
 * Returns a callback that opens the plan screen with the given plan and period, but only from a
 * resumed back stack entry.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.navigation.lifecycleIsResumed

internal fun UpsellNavActionsActionToChangePlanDetailsClosure(
    navController: NavHostController
): (NavBackStackEntry, String, String) -> Unit =
    { from: NavBackStackEntry, period: String, selectedPlan: String ->
        if (from.lifecycleIsResumed()) {
            // The lambda takes period before selectedPlan, which is the reverse of their order in
            // the route; values go in unencoded.
            navController.navigate(
                "membership_options_plan_route?selectedPlan=$selectedPlan&membershipPeriod=$period"
            )
        }
    }
