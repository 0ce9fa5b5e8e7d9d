/*
 * Supplies a modifier slot that returns container.a applied to l_2.a with 1.0f and true, placed
 * between a g0 call and v(false).
 */
package cc.frontrow.creator.ui.player.components.content.ads

import slots.ComposableSlot
import androidx.compose.foundation.layout.i0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.ui.l_2
import androidx.compose.ui.o_2

// Spacer modifier that fills the remaining row space.
internal object AdsContainerAdsContainerClosure2 : ComposableSlot<i0_2, j_2, Int, o_2>{
    override operator fun invoke(container: i0_2, composer: j_2, changed: Int) : o_2{
        val composerImpl = composer as p_2;
        composerImpl.g0(-599001389);
        val invocation = q_2.a
        // Only container is read here; changed has no effect on the result.
        val weighted = container.a(l_2.a, 1.0f, true);
        composerImpl.v(false);
        return weighted;
    }
}
