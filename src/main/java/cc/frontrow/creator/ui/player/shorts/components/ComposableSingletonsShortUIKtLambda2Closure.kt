/*
 * Renders a full ShortComponents.ShortUI sample inside one layout node, built in the same order as
 * the locked-content and header closures. After the node is set up, invoke assembles a
 * ShortPlayerState and a ShortOptions from constant values. It passes both to ShortUI along with
 * the layout scope, empty callbacks and nulls, then closes with D2.n_2.z.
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
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.player.entities.ShortOptions
import cc.frontrow.creator.ui.player.entities.ShortPlayerState
import kotlin.jvm.internal.Lambda
import kotlin.time.Duration

internal object ComposableSingletonsShortUIKtLambda2Closure : Lambda<Unit>(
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
        // The node's modifier comes from n0_2.d on l_2.a with 1.0F; this closure keeps no separate
        // base variable because ShortUI receives no modifier of its own.
        val boxModifier = n0_2.d(l_2.a, 1.0F)
        val composerImpl = composer as p_2
        // Box layout node around the short UI
        composerImpl.g0(733328855)
        val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
        composerImpl.g0(-1323940314)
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
        // Runs for a new node (M true) or when I() no longer matches the hash read before the node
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
        val boxScope = androidx.compose.foundation.layout.r_2.a
        // listOf keeps order, so 99 views is the first overlay and 3 weeks ago the second.
        val overlays: List<String> = listOf("99 views", "3 weeks ago")
        val type = ContentType.VIDEO
        // Duration.ZERO is the video length in the state.
        val videoLength = Duration.ZERO
        // ShortPlayerState is built positionally, and several neighbouring parameters are String,
        // so swapping two of the empty strings or the title and description would still compile
        // but fill the wrong fields. ShortOptions gets true and 10; 102260806 and 84 are the
        // trailing integers.
        ShortComponents.ShortUI(
            boxScope,
            ShortPlayerState(
                videoLength,
                overlays,
                false,
                true,
                "",
                "",
                "",
                type,
                "Screen title",
                "Screen description",
                "",
                true,
                null,
                emptyList(),
                false,
            ),
            ShortOptions(
                true,
                10,
            ),
            false,
            30,
            null,
            {},
            null,
            {},
            composerImpl,
            102260806,
            84,
        )
        D2.n_2.z(composerImpl, false, true, false, false)
    }
}
