/*
 * Provides a two-argument composable lambda whose body, after the changed-bit skip check, only
 * evaluates q_2.a and calls no component.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import kotlin.jvm.internal.Lambda

/**
 * Passing this shared instance as content adds no child component, whichever branch of the skip
 * check is taken.
 */
internal object ComposableSingletonsShortUIKtLambda1Closure : Lambda<Unit>(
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
    }
}
