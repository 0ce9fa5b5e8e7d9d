/*
 * Composable lambda that calls Composables.EmptyScreen with fixed no-purchases text, a "Go back"
 * label and the integer 2131231171. It skips the group when the changed flags and the composer
 * allow it.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object EmptyScreenLambda1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val slot = q_2.a
            Composables.EmptyScreen(
                null,
                2131231171,
                "No purchases yet",
                "Once you make a purchase, your history will appear here",
                "Go back",
                null,
                composer,
                28032,
                33,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
