/*
 * Emits one layout node built from the measure policy that u_2.a returns, then calls
 * ReportedContentRowWithActions inside it with a fixed reason text and two empty lambdas. The
 * steps run in a fixed order: open groups, get the policy and local map, create or reuse the node,
 * write the policy, local map and key hash, attach the content, draw the row, and close the groups
 * with endGroups.
 */
package cc.frontrow.creator.ui.player.components.comments.preview.components

import androidx.compose.foundation.layout.k_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h
import composehelpers.ComposerHelpers

// Lays out a column holding a reported content row with no-op delete and approve actions
internal object ComposableSingletonsReportedContentRowWithActionsKtLambda1Closure : Function2<j_2, Int, Unit> {
    override fun invoke(composer: j_2, changed: Int) {
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        q_2.a
        val composerImpl = composer as p_2
        composerImpl.g0(-483455358)
        val modifier = l_2.a
        val measurePolicy = u_2.a(k_2.c, androidx.compose.ui.a_2.m, composerImpl)
        composerImpl.g0(-1323940314)
        val compoundKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val constructor = h.b
        val content = r_2.q(modifier)
        // Anything other than a d_2 in composerImpl.a ends composition here with a
        // NullPointerException, so the node steps below run only for that type.
        if (composerImpl.a !is d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // M picks the path, n(constructor) when true and u0() otherwise, and the same flag also
        // forces the key hash update below.
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, measurePolicy, h.g)
        w_2.X(composerImpl, localMap, h.f)
        val setCompositeKeyHash = h.j
        if (composerImpl.M || composerImpl.I() != compoundKeyHash) {
            ComposerHelpers.updateCompositeKeyHash(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
        }
        androidx.activity.compose.b_2.y(
            0,
            content,
            androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl),
            composerImpl,
            2058660585
        )
        // Called after b_2.y and before endGroups, so the row is emitted inside the groups opened
        // with g0 above.
        CommentComposablesKt.ReportedContentRowWithActions(
            androidx.compose.foundation.layout.w_2.a,
            null,
            0.0f,
            "This is a reported comment",
            {},
            {},
            composerImpl,
            224262,
            3
        )
        ComposerHelpers.endGroups(composerImpl, false, true, false, false)
    }
}
