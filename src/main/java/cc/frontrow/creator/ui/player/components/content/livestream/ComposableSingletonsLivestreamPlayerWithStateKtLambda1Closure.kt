/*
 * Holds one shared content lambda that takes a visibility flag and, after its skip check, draws
 * nothing for either value of visible. Its n_2 invoke casts p1 to Boolean and unboxes p3 before
 * forwarding.
 */
package cc.frontrow.creator.ui.player.components.content.livestream

import M7.n_2

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2

internal object ComposableSingletonsLivestreamPlayerWithStateKtLambda1Closure : n_2 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        invoke(p1 as Boolean, p2 as j_2?, (p3 as Number).toInt())
        return Unit
    }

    fun invoke(visible: Boolean, composer: j_2?, changed: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if ((changed and 0x51) == 16) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
    }
}
