/*
 * Composes a row previewing one TextItemComposable per size: "Upcoming" at LARGE, "Live" at MEDIUM
 * and "Ended" at SMALL, each with metrics from textMetrics. The row node is set up with the same
 * sequence as the other previews, and the three text items are then composed in that order. Only
 * the Live text colour comes from the theme, through the liveColor extension on the O_2 scheme,
 * while the other colours are constants. After B2.n_2.y, a copy of the instance carrying the
 * adjusted changed value is stored on the scope from x().
 */
package cc.frontrow.creator.ui_components.composable.pageitem.state_header

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.k_2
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
import cc.frontrow.creator.ui_components.theme.liveColor
import kotlin.jvm.functions.Function2

internal class ContentStateHeaderComposableTextItemAllSizePreviewClosure2(private val changed: Int) :
    Function2<j_2, Int, Unit> {

    override operator fun invoke(composer: j_2, changed: Int) {
        // Sets bit 0 of the stored value, so a stored 0 reaches w_2.b0 as 1.
        val localChanged = w_2.b0(this.changed or 0x1)
        val composerImpl = composer as p_2
        composerImpl.h0(2069540616)
        // Only a zero localChanged with D() returning true skips the body, leaving a0() as the
        // only call.
        if (localChanged == 0 && composerImpl.D()) {
            composerImpl.a0()
        } else {
            q_2.a
            val horizontalArrangement = k_2.g
            val verticalAlignment = androidx.compose.ui.a_2.w
            composerImpl.g0(693286680)
            val rowModifier = l_2.a
            // h0_2.a with k_2.g and a_2.w gives the row's measure policy, and the row modifier is
            // plain l_2.a.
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
            // M selects n(nodeFactory) or u0(); the measure policy, locals and key hash writes
            // follow both branches.
            if (composerImpl.M) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.Y(composerImpl, measurePolicy, androidx.compose.ui.node.h_2.g)
            w_2.Y(composerImpl, localMap, androidx.compose.ui.node.h_2.f)
            val setCompositeKeyHash = androidx.compose.ui.node.h_2.j
            // The key hash is written on the M path, or when I() differs from the N read before
            // the node setup.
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
            // Each size fetches its metrics from textMetrics just before its item is composed.
            val largeMetrics = textMetrics(size = ContentStateHeaderSize.LARGE, composer = composerImpl)
            // This is the same constant label colour the header previews give their "Upcoming"
            // text: s.c passed to s.b with 0.75.
            val upcomingColor = s.b(s.c, 0.75f)
            // s.e is reused three times, as the background of Upcoming and Live and as the text
            // colour of Ended.
            val white = s.e
            TextItemComposable(
                modifier = null,
                metrics = largeMetrics,
                item = TextItem(
                    textColor = upcomingColor,
                    background = white,
                    text = "Upcoming"
                ),
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            val mediumMetrics = textMetrics(size = ContentStateHeaderSize.MEDIUM, composer = composerImpl)
            // The scheme read through composerImpl.l sits between g0 and v(false), the same
            // bracket used around theme reads in the other previews.
            composerImpl.g0(1062084648)
            val colorSchemeLocal = Q_2.a
            val liveItem = TextItem(
                textColor = (composerImpl.l(colorSchemeLocal) as O_2).liveColor,
                background = white,
                text = "Live"
            )
            composerImpl.v(false)
            TextItemComposable(
                modifier = null,
                metrics = mediumMetrics,
                item = liveItem,
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            val smallMetrics = textMetrics(size = ContentStateHeaderSize.SMALL, composer = composerImpl)
            composerImpl.g0(820453931)
            // the colour scheme is read, but the ended colour is a fixed grey
            composerImpl.l(colorSchemeLocal) as O_2
            // Ended swaps the colour roles: s.e becomes the text colour, and the background is a
            // constant built with A_2.d.
            val endedItem = TextItem(
                textColor = white,
                background = A_2.d(0xFF6C6C6CL),
                text = "Ended"
            )
            composerImpl.v(false)
            // All three text calls pass a null modifier, changed 0 and mask0 1.
            TextItemComposable(
                modifier = null,
                metrics = smallMetrics,
                item = endedItem,
                composer = composerImpl,
                changed = 0,
                mask0 = 1
            )
            B2.n_2.y(composerImpl, false, true, false, false)
        }
        // re-registers this preview as the restart block of its scope
        val scope = composerImpl.x()
        // When x() returns null, nothing is stored.
        if (scope != null) {
            scope.d = ContentStateHeaderComposableTextItemAllSizePreviewClosure2(localChanged)
        }
    }
}
