/*
 * Lambda with a v_2 receiver that emits nothing; when changed and 81 equals 16 on a skipping
 * composer, it calls skipToGroupEnd.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.v_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.q_2

internal object SeeAllContentLambda2 : (v_2, Composer, Int) -> Unit {
    override fun invoke(p1: v_2, p2: Composer, p3: Int) {
        if ((p3 and 81) != 16 || !p2.skipping) {
            val slot = q_2.a
        } else {
            p2.skipToGroupEnd()
        }
    }
}
