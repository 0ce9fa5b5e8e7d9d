/*
 * Renders a fixed sample of ShortComponents.LockedShortContent inside one layout node. After the
 * changed-bit check, invoke builds a measure policy and a materializer from a full-size modifier.
 * It then creates a node or reuses one depending on composerImpl.M, writes the policy and local
 * map into it, calls LockedShortContent with constant arguments and finishes with D2.n_2.z.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import kotlin.jvm.internal.Lambda

/**
 * Being a Kotlin object, one instance is shared by every caller; the Lambda arity 2 matches the
 * two parameters of Function2.
 */
internal object ComposableSingletonsLockedShortContentKtLambda1Closure : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            // The cast throws ClassCastException if the composer passed in is not a p_2.
            val skippingComposer = composer as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        q_2.a
        val modifierBase = l_2.a
        val boxModifier = n0_2.d(modifierBase, 1.0F)
        val composerImpl = composer as p_2
        // Box layout node around the locked content
        composerImpl.g0(733328855)
        val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
        composerImpl.g0(-1323940314)
        // The hash is read before a node is created or reused, so the later check can compare it
        // against I().
        val compoundKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = h.b
        val materializer = r_2.q(boxModifier)
        if (composerImpl.a !is Applier<*>) {
            w_2.K()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, measurePolicy, h.g)
        w_2.X(composerImpl, localMap, h.f)
        val setCompositeKeyHash = h.j
        // Runs for a new node (M true) or when I() no longer equals the hash read earlier, passing
        // that hash twice with h.j.
        if (composerImpl.M || composerImpl.I() != compoundKeyHash) {
            D2.n_2.v(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.activity.compose.b_2.y(
            0,
            materializer,
            androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl),
            composerImpl,
            2058660585,
        )
        // The content receives its own n0_2.d modifier, built fresh from the bare base rather than
        // reusing boxModifier; all other arguments are literals, so every call renders the same
        // sample.
        ShortComponents.LockedShortContent(
            androidx.compose.foundation.layout.r_2.a,
            n0_2.d(modifierBase, 1.0F),
            "previewThumbnailUrl",
            true,
            composerImpl,
            3510,
        )
        D2.n_2.z(composerImpl, false, true, false, false)
    }
}
