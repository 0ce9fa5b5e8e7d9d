/*
 * Composes a preview of a LARGE, outlined content state header: a themed icon item and an
 * "Upcoming" text item inside a container whose modifier is built from the colour s.e. Invoking it
 * first calls h0 with a fixed key. It then either skips the body, or runs the container setup,
 * composes the header and finishes with B2.n_2.y. The icon colours come from the O_2 scheme read
 * through composerImpl.l, so they follow the theme, while the text colours are constants. On
 * either path, a copy of the instance carrying the adjusted changed value is afterwards placed on
 * the scope returned by x().
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

import androidx.compose.material3.O_2
import androidx.compose.material3.Q_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.A_2
import androidx.compose.ui.graphics.s
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import kotlin.jvm.functions.Function2

internal class ContentStateHeaderComposableContentStateHeaderComposableLargeDraftPreviewClosure2(private val changed: Int) :
    Function2<j_2, Int, Unit> {
    override operator fun invoke(composer: j_2, changed: Int) {
        // Sets bit 0 of the stored value, so a stored 0 reaches w_2.b0 as 1; the result is also
        // what the copy stored on the scope carries.
        val localChanged = w_2.b0(this.changed or 0x1)
        val composerImpl = composer as p_2
        composerImpl.h0(-1269820938)
        // The body is skipped only when localChanged is zero and D() returns true, and then a0()
        // is the only call made.
        if (localChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            // The same s.e value serves as the container colour and as the background of the text
            // item further down.
            val background = s.e
            val boxModifier = androidx.compose.foundation.g.e(l_2.a, background, A_2.a)
            composerImpl.g0(733328855)
            val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.h_2.b
            val skippableContent = r_2.p(boxModifier)
            // w_2.K() runs when the composer's field a is not a d_2; the rest of the setup follows
            // either way.
            if (composerImpl.a !is androidx.compose.runtime.d_2<*>) {
                w_2.K()
            }
            composerImpl.j0()
            // M selects between n(nodeFactory) and u0(); both branches are followed by the same
            // writes of measure policy, locals and key hash.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g)
            w_2.Y(composerImpl, localMap, androidx.compose.ui.node.h_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h_2.j
            // The key hash is written on the M path, or when I() no longer equals the hash read
            // before the node setup.
            if (composerImpl.M || composerImpl.I() != compositeKeyHash) {
                B2.n_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            androidx.activity.compose.b_2.y(
                0,
                skippableContent,
                androidx.activity.compose.b_2.n(composerImpl, "composer", composerImpl),
                composerImpl,
                2058660585
            )
            val size = ContentStateHeaderSize.LARGE
            composerImpl.g0(2047006130)
            val colorSchemeLocal = Q_2.a
            // Both reads go through the same local Q_2.a, with h() for the icon background and d()
            // for its content colour, bracketed by g0 and v(false).
            val iconBackground = (composerImpl.l(colorSchemeLocal) as O_2).h()
            val iconColor = (composerImpl.l(colorSchemeLocal) as O_2).d()
            val iconItem = IconItem(
                res = 2131231415,
                background = iconBackground,
                contentColor = iconColor
            )
            composerImpl.v(false)
            // The label colour is s.c passed to s.b together with 0.75.
            val textColor = s.b(s.c, 0.75f)
            val items = listOf<ContentStateHeaderItem>(
                iconItem,
                TextItem(
                    textColor = textColor,
                    background = background,
                    text = "Upcoming"
                )
            )
            // Apart from the LARGE size, isOutlined true and the container colour are the only
            // differences from the small preview; both pass a null modifier, changed 560 and mask0
            // 1.
            ContentStateHeaderComposable(
                modifier = null,
                size = size,
                data = ContentStateHeaderData(
                    items = items,
                    isOutlined = true
                ),
                composer = composerImpl,
                changed = 560,
                mask0 = 1
            )
            B2.n_2.y(composerImpl, false, true, false, false)
        }
        // re-registers this preview as the restart block of its scope
        val scope = composerImpl.x()
        // When x() returns null, no copy is stored.
        if (scope != null) {
            scope.d = ContentStateHeaderComposableContentStateHeaderComposableLargeDraftPreviewClosure2(localChanged)
        }
    }
}
