/*
 * Renders ShortComponents.ShortDetails with placeholder title and description strings and null for
 * two optional arguments. It runs after the same changed-bit skip check used by the other
 * closures.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortDetailsKtLambda1Closure : Lambda<Unit>(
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
        // No layout node is opened here, so ShortDetails gets the caller's composer uncast; the
        // modifier is n0_2.e over l_2.a with 1.0F, and 25014 and 8 pass through as the trailing
        // integers.
        ShortComponents.ShortDetails(
            n0_2.e(
                l_2.a,
                1.0F,
            ),
            "title title title",
            "description description description",
            null,
            null,
            composer,
            25014,
            8,
        )
    }
}
