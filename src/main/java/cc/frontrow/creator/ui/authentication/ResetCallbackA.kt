/*
 * On invoke, calls actions.navigateBack with the stored entry; the reset screen content passes it
 * as its callback.
 */
package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry

internal class ResetCallbackA(
	private val actions: AuthActions,
	private val navBackStackEntry: NavBackStackEntry,
) : Function0<Unit> {
    override fun invoke() {
        actions.navigateBack.invoke(navBackStackEntry)
    }
}
