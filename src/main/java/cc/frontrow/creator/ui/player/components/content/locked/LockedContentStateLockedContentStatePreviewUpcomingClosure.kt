/*
 * Previews the upcoming content state. Each call derives updated flags from changed. It then
 * either skips through a0 or calls c_2.c with a fixed title, an empty string and a value that
 * h_2.c builds from the composition's Context and true. Finally it stores a fresh copy of itself
 * in the scope returned by x.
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
 * Restart group of the upcoming-content preview; re-registers itself for recomposition.
 */
internal class LockedContentStateLockedContentStatePreviewUpcomingClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, unused: Int) {
        // OR-ing 1 always sets the low bit before b0, so a changed of 0 reaches b0 as 1 and a
        // changed of 6 reaches it as 7.
        val updatedChanged = w_2.b0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1658861993)
        // Drawing is skipped only when updatedChanged is zero and D() also returns true.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            c_2.c(
                null, "Content title", null, null, null, null, null, "", null,
                h_2.c(composerImpl.l(J_2.b) as Context, true),
                null, null, false, composerImpl, 1086549424, 0, 7489,
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = LockedContentStateLockedContentStatePreviewUpcomingClosure(updatedChanged)
        }
    }
}
