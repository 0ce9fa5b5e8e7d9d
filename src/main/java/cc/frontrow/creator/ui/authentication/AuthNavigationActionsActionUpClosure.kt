/*
 * Calls navigateUp on the controller only when the originating back stack entry reports
 * isNavigable, so a call from a non-navigable entry does nothing.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.extensions.isNavigable

class AuthNavigationActionsActionUpClosure(private val navController: NavHostController) : Function1<NavBackStackEntry, Unit> {
    override fun invoke(from: NavBackStackEntry) {
        if (from.isNavigable) {
            navController.navigateUp()
        }
    }
}
