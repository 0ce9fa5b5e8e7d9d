/*
 * Composable lambda with no content: it reads q_2.a when it must run, and otherwise jumps to the
 * group end.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object SeeAllContentLambda3 : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        if ((p2 and 11) != 2 || !p1.skipping) {
            val slot = q_2.a
        } else {
            p1.skipToGroupEnd()
        }
    }
}
