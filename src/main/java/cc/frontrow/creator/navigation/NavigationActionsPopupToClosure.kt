package cc.frontrow.creator.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Pops back to the given route while the calling entry is resumed; inclusive also removes that
 * route's entry.
 */
internal class NavigationActionsPopupToClosure(private val navController: NavHostController) : (NavBackStackEntry, String, Boolean) -> Unit {
    override fun invoke(from: NavBackStackEntry, route: String, inclusive: Boolean) {
        // popBackStack pops up to the topmost entry for the route in a single call.
        if (from.lifecycleIsResumed()) {
            // Pop once to the most recent entry for the route
            navController.popBackStack(route, inclusive)
        }
    }
}
