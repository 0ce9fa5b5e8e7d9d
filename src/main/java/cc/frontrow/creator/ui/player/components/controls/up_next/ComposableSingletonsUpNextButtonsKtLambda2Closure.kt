/*
 * Produces the up-next "watch now" label through a shared three-argument lambda that receives a
 * scope, a composer and change flags. It can return early. Otherwise it loads the string resource
 * through the composer and passes it to f7_2.b, together with a value read from the composer.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.h1_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.w7_2
import androidx.compose.material3.y7_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.runtime.p
import kotlin.jvm.internal.Lambda
import lc.n_2
import net.comeandsee.thechosen.R

internal object ComposableSingletonsUpNextButtonsKtLambda2Closure : Lambda<Unit>(3), n_2<h1_2, i_2, Int, Unit> {
    override fun invoke(buttonScope: h1_2, composer: i_2, changed: Int) {
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((changed and 0x51) == 16) {
            val runtimeComposer = composer as o
            if (runtimeComposer.D()) {
                runtimeComposer.a0()
                return
            }
        }

        val lambdaRef = p.a
        val label = h9.a.n0(R.string.up_next_recommendation_watch_now_label, composer)
        val localKey = y7_2.a
        f7_2.b(
            label,
            null,
            0L, 0L, null, null, null, 0L, null, null, 0L, 0,
            false, 0, 0, null, ((composer as o).l(localKey) as w7_2).m, composer, 0, 0, 65534,
        )
    }
}
