/*
 * On invoke, calls actions.navigateToReset with the stored entry; SignInContent passes it to
 * SignInScreen.render.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry

internal class SignInCallbackC(
	private val actions: AuthActions,
	private val navBackStackEntry: NavBackStackEntry,
) : Function0<Unit> {
    override fun invoke() {
        actions.navigateToReset.invoke(navBackStackEntry)
    }
}
