/*
 * Renders ShortComponents.ShortScrubber with fixed sample values after the changed-bit skip check.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortScrubberKtLambda1Closure : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        q_2.a
        // Receives n0_2.e over l_2.a, true, the floats 300.0F and 100.0F, an empty lambda and
        // null; because the lambda is empty, anything the scrubber reports through it is dropped.
        // 28086 and 32 are the trailing integers.
        ShortComponents.ShortScrubber(
            n0_2.e(
                l_2.a,
                1.0F,
            ),
            true,
            300.0F,
            100.0F,
            {},
            null,
            composer,
            28086,
            32,
        )
    }
}
