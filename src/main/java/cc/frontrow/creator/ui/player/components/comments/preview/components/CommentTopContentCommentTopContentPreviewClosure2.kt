/*
 * Preview content that lays out one CommentTopContent in a full-width column, using the first fake
 * comment with isPinned forced to false and the options button shown. The column is built in a
 * fixed order: h0 is called first, then the node is created or reused, then the measure policy and
 * local map are written with w_2.X, then the modifier's materializer runs, and only after that is
 * the comment emitted and the column ended. When updatedChanged is 0 and D() holds, only a0 runs
 * and nothing is emitted. In both cases, a copy of this closure carrying updatedChanged is stored
 * into d of x()'s result when that result is non-null.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h

import outline.ComposeOutline
import previewdata.PreviewComments

internal class CommentTopContentCommentTopContentPreviewClosure2(
    private val changed: Int,
) : (j_2, Int) -> Unit {

    override fun invoke(mComposer: j_2, i: Int) {
        val updatedChanged = w_2.a0(changed or 0b1)
        val composerImpl = mComposer as p_2
        composerImpl.h0(-1755962416)
        if (updatedChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            // Full-width column holding the preview content
            val modifier = n0_2.e(l_2.a, 1.0f)
            composerImpl.g0(-483455358)
            val measurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val factory = h.b
            val materializer = r_2.q(modifier)
            if (composerImpl.a !is d_2) {
                w_2.K()
            }
            composerImpl.j0()
            if (composerImpl.M) {
                composerImpl.n(factory)
            } else {
                composerImpl.u0()
            }
            w_2.X(composerImpl, measurePolicy, h.g)
            w_2.X(composerImpl, localMap, h.f)
            val setCompositeKeyHash = h.j
            // The hash is written when M is true or when I() no longer equals the value read from
            // N before the node was set up.
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                ComposeOutline.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            materializer.invoke(androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl), composerImpl, 0)
            composerImpl.g0(2058660585)
            // first() throws NoSuchElementException if fakeComments() returns an empty list. Only
            // isPinned differs from the preview data.
            CommentTopContent(
                comment = PreviewComments.fakeComments().first().copy(isPinned = false),
                showOptionsButton = true,
                composer = composerImpl,
                changed = 56,
                defaults = 12,
            )
            ComposeOutline.endColumn(composerImpl, false, true, false, false)
        }
        composerImpl.x()?.d = CommentTopContentCommentTopContentPreviewClosure2(
            changed = updatedChanged,
        )
    }
}
