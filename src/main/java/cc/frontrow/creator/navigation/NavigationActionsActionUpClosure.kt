/*
 * Callable object that navigates up one level, but only when the calling entry's lifecycle is
 * resumed.
 */
package cc.frontrow.creator.navigation

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController

internal class NavigationActionsActionUpClosure(private val navController: NavHostController) : (NavBackStackEntry) -> Unit {
    override fun invoke(from: NavBackStackEntry) {
        if (from.lifecycleIsResumed()) {
            navController.navigateUp()
        }
    }
}
