/*
 * Row-scoped lambda that only runs the skip check: it reads q_2.a when it has to run, and
 * otherwise calls skipToGroupEnd.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object AppBarLambda1 : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        if ((changed and 81) != 16 || !composer.skipping) {
            val slot = q_2.a
        } else {
            composer.skipToGroupEnd()
        }
    }
}
