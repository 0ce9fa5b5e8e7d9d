/*
 * Renders ShortComponents.ShortHeaderWithDraft inside one layout node. It follows the same steps
 * as the locked-content closure: skip check, measure policy, materializer, node creation or reuse,
 * writing the policy and local map, then the header call and D2.n_2.z. The only difference is the
 * node's modifier, which layers g.e over the n0_2.d result.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.g
import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.r_2
import androidx.compose.ui.graphics.z_2
import androidx.compose.ui.l_2
import androidx.compose.ui.node.h
import kotlin.jvm.internal.Lambda

internal object ComposableSingletonsShortHeaderWithDraftKtLambda1Closure : Lambda<Unit>(
    2,
), Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the body when nothing changed and the composer allows skipping
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        q_2.a
        val modifierBase = l_2.a
        // n0_2.d is applied first, and g.e then wraps that result with r_2.e and z_2.a; only the
        // node gets this wrapping, not the header inside it.
        val boxModifier = g.e(n0_2.d(modifierBase, 1.0F), r_2.e, z_2.a)
        val composerImpl = composer as p_2
        // Box layout node around the header
        composerImpl.g0(733328855)
        val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
        composerImpl.g0(-1323940314)
        val compoundKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val nodeFactory = h.b
        val materializer = androidx.compose.ui.layout.r_2.q(boxModifier)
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
        // Runs for a new node (M true) or when I() differs from the hash captured before the node
        // step.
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
        // The header gets a fresh n0_2.e modifier from the bare base; true, false and null are its
        // flags and optional argument, and 438 and 8 pass through unchanged.
        ShortComponents.ShortHeaderWithDraft(
            n0_2.e(
                modifierBase,
                1.0F,
            ),
            true,
            false,
            null,
            composerImpl,
            438,
            8,
        )
        // Comes after the header call with the same four flags the other node-building closures
        // use.
        D2.n_2.z(composerImpl, false, true, false, false)
    }
}
