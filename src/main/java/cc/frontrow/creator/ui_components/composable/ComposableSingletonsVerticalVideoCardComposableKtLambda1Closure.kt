/*
 * Holds a stateless lambda object that opens a g0 group, sets up a node with a measure policy from
 * u_2.a, and calls ReelCard once for each ReelCardSize value. All cards are LOCKED and labelled
 * with their size. Setup must run in order: applier check, j0, n or u0, the two X writes, then the
 * key-hash step. The cards are added after that, and the groups are closed last.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.activity.compose.b_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.l_2
import cc.frontrow.creator.ui_components.design_system.badge.defaultBadge
import cc.frontrow.creator.ui_components.design_system.badge.iconBadge
import cc.frontrow.creator.ui_components.design_system.header.ContentHeaderData
import cc.frontrow.creator.ui_components.design_system.locked_overlay.ContentLockType
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.collections.D_2
import kotlin.jvm.functions.Function2
import outlines.ComposerOutlines

internal object ComposableSingletonsVerticalVideoCardComposableKtLambda1Closure : Function2<j_2?, Int, Unit> {
    override fun invoke(
        composer: j_2?,
        changed: Int,
    ) {
        // The whole column is emitted unless the flags masked with 0xb equal 2 and D() returns
        // true, in which case only a0 runs.
        if (changed and 0xb != 2 || !(composer as p_2).D()) {
            val composerHook = q_2.a
            (composer as p_2).g0(-483455358)
            val measurePolicy =
                u_2.a(androidx.compose.foundation.layout.k_2.c, androidx.compose.ui.a_2.m, composer)
            composer.g0(-1323940314)
            val compositionLocalMap = composer.N
            val localMap = composer.o()
            val function0 = androidx.compose.ui.node.h.b
            val applier = androidx.compose.ui.layout.r_2.q(l_2.a)
            // composer.a must be a d_2. Any other value calls w_2.K() and then throws
            // NullPointerException, so nothing below runs.
            if (!(composer.a is androidx.compose.runtime.d_2)) {
                w_2.K()
                throw NullPointerException()
            }
            composer.j0()
            // Exactly one of these runs before the X writes: n receives h.b when M is true,
            // otherwise u0 is called.
            if (composer.M) {
                composer.n(function0)
            } else {
                composer.u0()
            }
            // The measure policy is written before the local map, each paired with its own h
            // setter.
            w_2.X(composer, measurePolicy, androidx.compose.ui.node.h.g)
            w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h.j
            // applyCompositeKeyHash runs only when M is true or I() no longer equals the value
            // read from N earlier. That same value goes in as both the first and third argument.
            if (composer.M || composer.I() != compositionLocalMap) {
                ComposerOutlines.applyCompositeKeyHash(compositionLocalMap, composer, compositionLocalMap, setCompositeKeyHash)
            }
            b_2.y(0, applier, b_2.m(composer, "composer", composer), composer, 2058660585)
            (composer as p_2).g0(-2035222064)
            // One locked reel card per available size
            ReelCardSize.values()
                .forEach { size: ReelCardSize ->
                    val composerHook = q_2.a
                    // Each card gets spacingMedium as the second float of a_2.D, the title "Reel
                    // card " followed by the constant's toString, and a header holding a default
                    // badge plus an icon badge from a fixed resource id.
                    ReelCard(androidx.compose.foundation.layout.a_2.D(l_2.a,
                        0.0f,
                        ((composer as p_2).l(ThemeLocals.localDimens) as ThemeDimens).spacingMedium,
                        0.0f,
                        0.0f,
                        13),
                        size,
                        "Reel card $size",
                        ContentHeaderData(D_2.k(defaultBadge(composer), iconBadge(composer, 2131231449)),
                            true),
                        null,
                        ContentLockType.LOCKED,
                        null,
                        null,
                        composer,
                        225280,
                        192)
                }
            // Runs once after every card has been added, followed by v(false).
            ComposerOutlines.endGroups(composer, false, false, true, false)
            composer.v(false)
            val trailingComposerHook = q_2.a
        } else {
            (composer as p_2).a0()
        }
    }
}
