/*
 * Returns a callback that moves to the success destination, but only when the calling back stack
 * entry is resumed.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.navigation.lifecycleIsResumed

internal fun UpsellNavActionsActionToChangePlanSuccessClosure(
    navController: NavHostController
): (NavBackStackEntry) -> Unit =
    { from: NavBackStackEntry ->
        if (from.lifecycleIsResumed()) {
            // The resumed check keeps repeated taps during a transition from pushing duplicate
            // success entries.
            navController.navigate(
                route = "membership_options_success_screen"
            )
        }
    }
