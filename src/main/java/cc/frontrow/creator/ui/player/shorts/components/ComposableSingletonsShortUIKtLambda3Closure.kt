/*
 * Draws a preview of the short player by building one layout node and calling
 * ShortComponents.ShortPlayerStateful inside it with fixed sample data. The singleton object is a
 * two-argument lambda taking a composer and a changed bitmask, and it may return early before
 * building anything. Otherwise the steps run in a fixed order. The group calls start it, then a
 * node is created or reused, then the measure policy and locals are set, then the key hash is set.
 * The player content is emitted next, and ComposeOutlines.endLayoutGroups closes it.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.foundation.layout.n0_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.node.h

import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.player.entities.ShortOptions
import cc.frontrow.creator.ui.player.entities.ShortPlayerState

import kotlin.jvm.internal.Lambda

import outline.ComposeOutlines

internal object ComposableSingletonsShortUIKtLambda3Closure : Lambda<Unit>(
    2,
), (j_2, Int) -> Unit {
    override fun invoke(
        composer: j_2,
        changed: Int,
    ) {
        // The mask 0xb keeps bits 0, 1 and 3, and the early exit is tried only when the result is
        // exactly 2. For example, changed = 6 gives 6 and 11 = 2, so the check applies. Changed =
        // 3 gives 3, so the body always runs.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as p_2
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        val marker = q_2.a
        // Full-width box hosting the short player with sample preview data
        val modifier = n0_2.d(l_2.a, 1.0F)
        val composerImpl = composer as p_2
        composerImpl.g0(733328855)
        val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
        composerImpl.g0(-1323940314)
        val compositeKeyHash = composerImpl.N
        val localMap = composerImpl.o()
        val factory = h.b
        val skippableContent = r_2.q(modifier)
        // Precondition: the composer's a field must be a d_2. Otherwise w_2.K() is called and a
        // NullPointerException ends the call before any node is set up.
        if (composerImpl.a !is androidx.compose.runtime.d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // When M is true a new node comes from the factory h.b; otherwise u0() is called instead.
        if (composerImpl.M) {
            composerImpl.n(factory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composerImpl, measurePolicy, h.g)
        w_2.X(composerImpl, localMap, h.f)
        val setCompositeKeyHash = h.j
        // The key hash goes through ComposeOutlines.updateCompositeKeyHash when M is true, or when
        // I() no longer matches the value read from N earlier.
        if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.activity.compose.b_2.y(
            0,
            skippableContent,
            androidx.activity.compose.b_2.m(composerImpl, "composer", composerImpl),
            composerImpl,
            2058660585,
        )
        val boxScope = androidx.compose.foundation.layout.r_2.a
        val viewInfo = listOf("99 views", "3 weeks ago")
        val type = ContentType.VIDEO
        val duration = kotlin.time.b_2.c
        // The sample values are passed by position. The rest of ShortPlayerState gets empty
        // strings, null, an empty list and fixed booleans, and ShortOptions gets false and 0.
        ShortComponents.ShortPlayerStateful(
            boxScope,
            ShortPlayerState(
                duration, viewInfo, false, true, "", "", "", type, "Screen title", "Screen description", "", true,
                null, emptyList(), false,
            ),
            ShortOptions(false, 0),
            false,
            0,
            null,
            ComposableSingletonsShortUIKtLambda3Closure1x1x1,
            null,
            ComposableSingletonsShortUIKtLambda3Closure1x1x2,
            composerImpl,
            102260806,
            84,
        )
        ComposeOutlines.endLayoutGroups(composerImpl, false, true, false, false)
    }
}
