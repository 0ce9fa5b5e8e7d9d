/*
 * Navigates to the auth route with the given isLogin value, and ignores the call when the
 * originating back stack entry is not navigable.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import cc.frontrow.creator.extensions.isNavigable

class AuthNavigationActionsActionToLoginOrSignupClosure(private val navController: NavHostController) : Function2<NavBackStackEntry, Boolean, Unit> {
    override fun invoke(from: NavBackStackEntry, isLogin: Boolean) {
        if (from.isNavigable) {
            navController.navigate("auth?isLogin=$isLogin")
        }
    }
}
