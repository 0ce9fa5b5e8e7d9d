/*
 * Re-invokes AuthNavGraph with the modifier, destination, controller, callbacks and default mask
 * captured at construction, so it can be called again with a fresh Composer.
 */
package cc.frontrow.creator.ui.authentication

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import cc.frontrow.creator.navigation.NavDestination

internal class AuthNavGraphAuthNavGraphClosure4(
    private val modifier: Modifier?,
    private val startDestination: NavDestination,
    private val navController: NavHostController,
    private val onDismiss: () -> Unit,
    private val onAuthSuccess: (Boolean) -> Unit,
    private val changed: Int,
    private val default: Int,
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        // The Int parameter is shadowed: the captured this.changed is used instead, with its
        // lowest bit set by "or 1", then passed through updateChangedFlags.
        AuthNavGraph(
            modifier = modifier,
            startDestination = startDestination,
            navController = navController,
            onDismiss = onDismiss,
            onAuthSuccess = onAuthSuccess,
            composer = composer,
            changed = updateChangedFlags(this.changed or 1),
            default = default,
        )
    }
}
