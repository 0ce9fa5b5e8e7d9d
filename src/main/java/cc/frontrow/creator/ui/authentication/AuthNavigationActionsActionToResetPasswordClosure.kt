/*
 * Opens the reset_password route only when the originating back stack entry reports isNavigable;
 * otherwise the call does nothing.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.extensions.isNavigable

class AuthNavigationActionsActionToResetPasswordClosure(private val navController: NavHostController) : Function1<NavBackStackEntry, Unit> {
    override fun invoke(from: NavBackStackEntry) {
        if (from.isNavigable) {
            navController.navigate("reset_password")
        }
    }
}
