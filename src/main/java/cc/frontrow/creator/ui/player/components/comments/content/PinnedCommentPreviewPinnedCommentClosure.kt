/*
 * Preview callback that, unless skipped, wraps d_2.a in the theme a.a using two colors read from
 * the current color scheme. It then registers a copy of itself, carrying the updated mask, on the
 * value from x().
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.material3.n0_2
import androidx.compose.material3.p0_2
import androidx.compose.runtime.i_2
import androidx.compose.runtime.o
import androidx.compose.runtime.v1_2
import androidx.compose.runtime.x2_2
import androidx.compose.ui.graphics.b0_2
import kotlin.jvm.internal.r_2

internal class PinnedCommentPreviewPinnedCommentClosure(private val changed: Int) : (i_2, Int) -> Unit {
    override fun invoke(
        composer: i_2,
        changed: Int,
    ) {
        // The mask comes from the stored value with its lowest bit forced, so a stored 0 becomes 1
        // before D0. The invoke parameter is unused.
        val updatedChanged = r_2.D0(this@PinnedCommentPreviewPinnedCommentClosure.changed or 1)
        val composerImpl = composer as o
        composerImpl.i0(1547527399)
        // Skips only when updatedChanged is 0 and D() holds.
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            val colorSchemeLocal: x2_2 = p0_2.a
            cc.frontrow.creator.ui_components.theme.a.a(
                b0_2.y((composerImpl.l(colorSchemeLocal) as n0_2).r()),
                b0_2.y((composerImpl.l(colorSchemeLocal) as n0_2).t()),
                d_2.a,
                composerImpl,
                384,
            )
        }
        // When x() returns non-null, its d is set to a new closure carrying updatedChanged, so a
        // later run starts from that mask.
        val endRestartGroup: v1_2? = composerImpl.x()
        if (endRestartGroup != null) {
            endRestartGroup.d = PinnedCommentPreviewPinnedCommentClosure(updatedChanged)
        }
    }
}
