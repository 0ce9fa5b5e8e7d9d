/*
 * Adapts the content lambda held in a LockedContentState to a two-argument lambda. On invoke it
 * calls that content with the same composer and a changed value of 0.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2

import cc.frontrow.creator.ui.player.components.content.locked.LockedContentState

import kotlin.jvm.internal.Lambda

internal class ShortDetailsShortDetailsClosure2x1x1(
    private val lockedContentState: LockedContentState
) : Lambda<Unit>(2), (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, changed: Int) {
        // This is the same mask as 0xb. When changed is 2 the skip path is tried, and if D()
        // returns true then a0() runs and the locked content is not invoked.
        if ((changed and 0b1011) == 0b0010) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val marker = q_2.a
        lockedContentState.content.invoke(composer, 0)
    }
}
