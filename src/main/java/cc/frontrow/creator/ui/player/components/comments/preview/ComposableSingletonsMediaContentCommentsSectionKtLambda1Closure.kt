/*
 * Shows the first sample comment through CommentPreviewComposable inside a column whose
 * arrangement is k_2.c and whose modifier is the bare Modifier. The body follows the same path as
 * the item-list preview: an early exit on the flags, node creation or reuse, measure policy and
 * locals set with w_2.X, then the content and a fixed run of v calls.
 */
package cc.frontrow.creator.ui.player.components.comments.preview

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import outline.ComposeOutline
import sample.CommentSamples
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsMediaContentCommentsSectionKtLambda1Closure : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the flags masked with 0xb equal 2 and D() is true, a0() is called and no column is
        // emitted.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }

        val marker = q_2.a
        val composerImpl = composer as ComposerImpl
        composerImpl.g0(-483455358)
        val emptyModifier = Modifier
        val verticalArrangement = k_2.c
        val measurePolicy = u_2.a(verticalArrangement, androidx.compose.ui.a_2.m, composerImpl)
        composerImpl.g0(-1323940314)
        // The hash is read from the N field here and later compared with I() to decide whether it
        // must be rewritten.
        val compositeKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = h.b
        val onGloballyPositioned = r_2.q(emptyModifier)
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, measurePolicy, h.g)
        w_2.X(composerImpl, localMap, h.f)
        val setKeyHash = h.j
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposeOutline.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        onGloballyPositioned.invoke(androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl), composerImpl, 0)
        composerImpl.g0(2058660585)
        // first() throws NoSuchElementException when CommentSamples.comments() is empty, so this
        // body needs at least one sample.
        CommentPreviewComposable(CommentSamples.comments().first(), composerImpl, 8)
        // These four v calls, in this order, end the body begun by the g0 and j0 calls above.
        composerImpl.v(false)
        composerImpl.v(true)
        composerImpl.v(false)
        composerImpl.v(false)
    }
}
