/*
 * Previews the button row. Unless skipped through a0, it calls t_2.h with an O_2 derived from the
 * one read through composerImpl.l(Q_2.a), and with a_2.a as the fourth argument. It then stores a
 * new instance carrying updatedChanged in the scope from x.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.material3.t_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.s

/**
 * Restart group of the button row preview; re-registers itself for recomposition.
 */
internal class MediaContentRowWithButtonsMediaContentRowWithButtonsPreviewClosure(
    private val changed: Int,
) : (j_2, Int) -> Unit {
    override fun invoke(composer: j_2, unused: Int) {
        val updatedChanged = w_2.b0(changed or 1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1600739170)
        // A nonzero updatedChanged always forces the call to t_2.h, whatever D() returns.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            t_2.h(
                O_2.a(composerImpl.l(Q_2.a) as O_2, s.c, 0L, 536862719),
                null, null, a_2.a, composerImpl, 3072, 6,
            )
        }
        val scope = composerImpl.x()
        if (scope != null) {
            scope.d = MediaContentRowWithButtonsMediaContentRowWithButtonsPreviewClosure(updatedChanged)
        }
    }
}
