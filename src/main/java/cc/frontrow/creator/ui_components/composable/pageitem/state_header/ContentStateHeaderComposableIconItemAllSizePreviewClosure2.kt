/*
 * Composes a row previewing one IconItemComposable per size, in the order LARGE, MEDIUM, SMALL,
 * each with metrics from iconMetrics. The three items are obtained differently: from
 * defaultIconItem, from iconItem with a resource number, and from an IconItem built inline with
 * constant colours. The row node is set up with the same sequence as the header previews: h0 with
 * a fixed key, an optional skip, node creation or reuse depending on M, then measure policy,
 * locals and key hash. The icons are composed after that setup, and the call ends with B2.n_2.y. A
 * copy carrying the adjusted changed value is then stored on the scope from x().
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.graphics.s
import androidx.compose.ui.l_2
import androidx.compose.ui.layout.r_2
import kotlin.jvm.functions.Function2

internal class ContentStateHeaderComposableIconItemAllSizePreviewClosure2(private val changed: Int) :
    Function2<j_2, Int, Unit> {

    override operator fun invoke(composer: j_2, changed: Int) {
        // Sets bit 0 of the stored value, so a stored 0 becomes 1 before w_2.b0.
        val localChanged = w_2.b0(this.changed or 0x1)
        val composerImpl = composer as p_2
        composerImpl.h0(265314388)
        // The body is skipped only when localChanged is zero and D() returns true.
        if (localChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            val horizontalArrangement = k_2.g
            val verticalAlignment = androidx.compose.ui.a_2.w
            composerImpl.g0(693286680)
            val rowModifier = l_2.a
            // The row's measure policy comes from h0_2.a with k_2.g and a_2.w, and its modifier is
            // plain l_2.a, with no background colour unlike the header previews.
            val measurePolicy = h0_2.a(horizontalArrangement, verticalAlignment, composerImpl)
            composerImpl.g0(-1323940314)
            val compositeKeyHash = composerImpl.N
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.h_2.b
            val skippableContent = r_2.p(rowModifier)
            if (composerImpl.a !is androidx.compose.runtime.d_2<*>) {
                w_2.K()
            }
            composerImpl.j0()
            // M selects between n(nodeFactory) and u0(); the same writes follow both branches.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g)
            w_2.Y(composerImpl, localMap, androidx.compose.ui.node.h_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h_2.j
            // The key hash is written on the M path, or when I() no longer matches the hash read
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
            // The LARGE icon takes its resource and colours from defaultIconItem.
            IconItemComposable(
                modifier = null,
                metrics = iconMetrics(size = ContentStateHeaderSize.LARGE, composer = composerImpl),
                item = defaultIconItem(composer = composerImpl),
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            // The MEDIUM icon uses iconItem with the same resource number as the header previews
            // and leaves the colours to that function.
            IconItemComposable(
                modifier = null,
                metrics = iconMetrics(size = ContentStateHeaderSize.MEDIUM, composer = composerImpl),
                item = iconItem(composer = composerImpl, res = 2131231415),
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            // SMALL builds its IconItem inline from the constants s.e and s.c, so its colours do
            // not depend on the theme; its metrics are fetched before the g0 and v(false) pair
            // that encloses the item.
            val smallMetrics = iconMetrics(size = ContentStateHeaderSize.SMALL, composer = composerImpl)
            composerImpl.g0(-1252974431)
            val smallItem = IconItem(
                res = 2131231415,
                background = s.e,
                contentColor = s.c
            )
            composerImpl.v(false)
            // All three icon calls pass a null modifier, changed 0 and mask0 1.
            IconItemComposable(
                modifier = null,
                metrics = smallMetrics,
                item = smallItem,
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            B2.n_2.y(composerImpl, false, true, false, false)
        }
        // re-registers this preview as the restart block of its scope
        val scope = composerImpl.x()
        // If x() returns null, no copy is stored.
        if (scope != null) {
            scope.d = ContentStateHeaderComposableIconItemAllSizePreviewClosure2(localChanged)
        }
    }
}
