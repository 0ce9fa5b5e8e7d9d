/*
 * Configures the object it receives from startDestination.isLogin: it calls a(N_2.h), copies
 * isLogin into both b and a.d, and sets a.b to true.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.N_2
import androidx.navigation.h
import cc.frontrow.creator.navigation.NavDestination

internal class AuthNavGraphAuthNavGraphClosure3x1(
	private val startDestination: NavDestination,
) : Function1<h, Unit> {
    override fun invoke(navArgument: h) {
        navArgument.a(N_2.h)
        navArgument.b = startDestination.isLogin
        val isStart = startDestination.isLogin as Boolean?
        navArgument.a.d = isStart
        navArgument.a.b = true
    }
}
