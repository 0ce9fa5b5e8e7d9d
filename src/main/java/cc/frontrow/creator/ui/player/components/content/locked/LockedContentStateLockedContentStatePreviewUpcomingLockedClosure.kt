/*
 * Previews the locked upcoming state with the same flow as the upcoming preview closure. It
 * derives flags from changed, has a skip branch through a0, calls c_2.c, and re-registers a new
 * instance in the scope from x.
 */
package cc.frontrow.creator.ui.player.components.content.locked

import android.content.Context

import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.platform.J_2

import cc.frontrow.creator.ui.utils.h_2

/**
 * Restart group of the locked upcoming-content preview; re-registers itself for recomposition.
 */
internal class LockedContentStateLockedContentStatePreviewUpcomingLockedClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, unused: Int) {
        val updatedChanged = w_2.b0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(326035053)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            // This call differs from the upcoming preview only in the false passed to h_2.c; every
            // other literal argument is identical.
            c_2.c(
                null, "Content title", null, null, null, null, null, "", null,
                h_2.c(composerImpl.l(J_2.b) as Context, false),
                null, null, false, composerImpl, 1086549424, 0, 7489,
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            // The stored instance captures updatedChanged, so the next invocation ORs 1 into that
            // value rather than into the original changed.
            scope.d = LockedContentStateLockedContentStatePreviewUpcomingLockedClosure(updatedChanged)
        }
    }
}
