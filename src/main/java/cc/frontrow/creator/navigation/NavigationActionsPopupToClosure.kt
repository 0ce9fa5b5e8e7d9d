package cc.frontrow.creator.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

/**
 * Pops back to the given route while the calling entry is resumed; inclusive also removes that
 * route's entry.
 */
internal class NavigationActionsPopupToClosure(private val navController: NavHostController) : (NavBackStackEntry, String, Boolean) -> Unit {
    override fun invoke(from: NavBackStackEntry, route: String, inclusive: Boolean) {
        // popBackStack returns false once nothing more was popped, which ends the loop.
        if (from.lifecycleIsResumed()) {
            // Keep popping until the back stack no longer changes
            while (navController.popBackStack(route, inclusive));
        }
    }
}
