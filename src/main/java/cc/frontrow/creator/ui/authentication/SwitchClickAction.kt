package cc.frontrow.creator.ui.authentication

import androidx.navigation.NavBackStackEntry
import java.util.concurrent.atomic.AtomicReference

/**
 * Decides where the switch link goes between sign-in and sign-up.
 */
internal class SwitchClickAction(
	private val fromAuthScreen: Boolean,
	private val actions: AuthActions,
	private val navBackStackEntry: NavBackStackEntry,
	private val isLoginArgument: Boolean?,
	private val isLoginDeepLink: AtomicReference<Boolean?>,
) : Function0<Unit> {
    override fun invoke() {
        // On the auth route itself the switch goes back; elsewhere it opens the other auth screen
        if (fromAuthScreen)
            actions.navigateBack.invoke(navBackStackEntry)
        else
            actions.navigateToAuth.invoke(navBackStackEntry, !isLoginArgument!! && isLoginDeepLink.get() != true)
    }
}
