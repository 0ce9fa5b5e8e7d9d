/*
 * Renders one LockedContentButtons action button labelled Learn more, after the changed-bit skip
 * check.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import cc.frontrow.creator.ui.player.components.content.locked.LockedContentButtons
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortDetailsKtLambda2Closure : Lambda<Unit>(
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
        // The click handler is an empty lambda, so pressing the button changes nothing; null fills
        // the second argument, and 3462 and 2 are the trailing integers.
        LockedContentButtons.INSTANCE.ActionButton(
            {},
            null,
            "Learn more",
            composer,
            3462,
            2,
        )
    }
}
