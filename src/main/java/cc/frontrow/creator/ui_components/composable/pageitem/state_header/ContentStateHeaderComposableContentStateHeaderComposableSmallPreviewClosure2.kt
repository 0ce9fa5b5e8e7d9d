/*
 * Composes a preview of a SMALL content state header without outline: a themed icon item and an
 * "Upcoming" text item inside a container whose modifier is built from s.d. Invoking it first
 * calls h0 with a fixed key. It then either skips the body, or runs the container setup, composes
 * the header and finishes with B2.n_2.y. The icon colours come from the O_2 scheme read through
 * composerImpl.l, while the text colours are constants. On either path, a copy of the instance
 * carrying the adjusted changed value is afterwards placed on the scope returned by x().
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

internal class ContentStateHeaderComposableContentStateHeaderComposableSmallPreviewClosure2(private val changed: Int) :
    Function2<j_2, Int, Unit> {
    override operator fun invoke(composer: j_2, changed: Int) {
        // Sets bit 0 of the stored value, so a stored 2 reaches w_2.b0 as 3.
        val localChanged = w_2.b0(this.changed or 0x1)
        val composerImpl = composer as p_2
        composerImpl.h0(-696062667)
        // Only a zero localChanged together with D() returning true skips the body, leaving a0()
        // as the single call.
        if (localChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            // Unlike the large preview, the container uses s.d while the text item keeps s.e, so
            // the label background differs from the container colour.
            val boxModifier = androidx.compose.foundation.g.e(l_2.a, s.d, A_2.a)
            composerImpl.g0(733328855)
            val measurePolicy = androidx.compose.foundation.layout.p_2.c(androidx.compose.ui.a_2.a, false, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.h_2.b
            val skippableContent = r_2.p(boxModifier)
            // w_2.K() runs when field a of the composer is not a d_2.
            if (composerImpl.a !is androidx.compose.runtime.d_2<*>) {
                w_2.K()
            }
            composerImpl.j0()
            // M selects n(nodeFactory) or u0(); the measure policy, locals and key hash are
            // written after either branch.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g)
            w_2.Y(composerImpl, localMap, androidx.compose.ui.node.h_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h_2.j
            // The key hash is written on the M path, or when I() differs from the value of N read
            // earlier.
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
            val size = ContentStateHeaderSize.SMALL
            composerImpl.g0(2047006130)
            val colorSchemeLocal = Q_2.a
            // Both colour reads use the local Q_2.a, h() for the background and d() for the
            // content, placed between g0 and v(false).
            val iconItem = IconItem(
                res = 2131231415,
                background = (composerImpl.l(colorSchemeLocal) as O_2).h(),
                contentColor = (composerImpl.l(colorSchemeLocal) as O_2).d()
            )
            composerImpl.v(false)
            val items = listOf<ContentStateHeaderItem>(
                iconItem,
                TextItem(
                    textColor = s.b(s.c, 0.75f),
                    background = s.e,
                    text = "Upcoming"
                )
            )
            // The SMALL size, isOutlined false and the container colour set this call apart from
            // the large preview.
            ContentStateHeaderComposable(
                modifier = null,
                size = size,
                data = ContentStateHeaderData(
                    items = items,
                    isOutlined = false
                ),
                composer = composerImpl,
                changed = 560,
                mask0 = 1
            )
            B2.n_2.y(composerImpl, false, true, false, false)
        }
        // re-registers this preview as the restart block of its scope
        val scope = composerImpl.x()
        // A null scope means no restart copy is stored.
        if (scope != null) {
            scope.d = ContentStateHeaderComposableContentStateHeaderComposableSmallPreviewClosure2(localChanged)
        }
    }
}
