/*
 * Composable lambda that calls Composables.UserAppBar with the fixed name "Test User" and false,
 * passing null for the other arguments.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object AppBarLambda2 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // It skips only when changed and 11 equals 2 and the composer is skipping; changed = 6
        // gives 6 and 11 = 2.
        if ((changed and 11) != 2 || !composer.skipping) {
            val slot = q_2.a
            Composables.UserAppBar(
                null,
                null,
                "Test User",
                null,
                false,
                null,
                null,
                null,
                composer,
                384,
                251,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
