/*
 * Composable lambda that calls Composables.TitleAppBar with the title "Settings", 0L and the no-op
 * callbacks AppBarLambda3_1_1 and AppBarLambda3_1_2. It skips instead when changed and 11 equals 2
 * and the composer is skipping.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object AppBarLambda3_1 : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 11) != 2 || !composer.skipping) {
            val slot = q_2.a
            Composables.TitleAppBar(
                null,
                AppBarLambda3_1_1,
                "Settings",
                AppBarLambda3_1_2,
                0L,
                composer,
                3504,
                17,
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
