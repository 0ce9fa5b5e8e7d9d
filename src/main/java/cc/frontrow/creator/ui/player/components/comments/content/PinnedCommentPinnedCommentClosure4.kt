/*
 * Draws the pinned-comment block as a column padded by theme spacing, with a header row followed
 * by the comment body. The header row shows a bookmark vector icon, a spacer and a pinned-creator
 * label, and the icon and label use the same color. A second spacer separates the header from the
 * body. The body is a call to a.b that gets every stored constructor value plus a flag word built
 * from dirty. The icon vector is built on first use and kept in a shared static field, so later
 * invocations reuse it.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.foundation.layout.g1_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.l1_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.f7_2
import androidx.compose.material3.j3_2
import androidx.compose.material3.u2_2
import androidx.compose.runtime.o
import androidx.compose.runtime.o1
import androidx.compose.runtime.y_2
import androidx.compose.ui.graphics.t_2
import androidx.compose.ui.graphics.vector.f_2
import androidx.compose.ui.graphics.x0_2
import androidx.compose.ui.k_2
import androidx.compose.ui.layout.h0_2
import androidx.compose.ui.layout.r_2
import androidx.compose.ui.text.b0_2
import c9.m_2
import kotlinx.coroutines.f0_2
import u6.i_2
import u6.j_2

/**
 * Holds every value the body needs, so invoke can run as a content lambda that takes a composer
 * and a change mask. dirty is a packed bit mask, and some of its groups are copied into the flags
 * passed to a.b.
 */
internal class PinnedCommentPinnedCommentClosure4(
    private val comment: v6.b_2,
    private val userName: String,
    private val settings: j_2,
    private val onCommentAction: (i_2) -> Unit,
    private val actions: List<cc.frontrow.creator.ui.player.components.comments.e_2>,
    private val onActionsClicked: () -> Unit,
    private val hasActions: Boolean,
    private val onTextExpanded: () -> Unit,
    private val textExpanded: Boolean,
    private val dirty: Int,
) : (androidx.compose.runtime.i_2, Int) -> Unit {
    override fun invoke(
        composer: androidx.compose.runtime.i_2,
        changed: Int,
    ) {
        // When changed masked with 0xb equals 2 and the composer's D() check passes, a0() is
        // called and the body is skipped. Any other value, such as 3 or 0, draws everything.
        if ((changed and 0xb) == 2) {
            val skippingComposer = composer as o
            if (skippingComposer.D()) {
                skippingComposer.a0()
                return
            }
        }
        // k_2.c is the base for every modifier below. Each size or padding wraps it separately
        // rather than chaining onto paddedModifier, so only the column gets the padding.
        val modifier = k_2.c
        // Two theme spacing values, d and e, are read through separate e_2.a(composer) lookups and
        // applied as the column padding.
        val paddedModifier =
            androidx.compose.foundation.layout.a.y(
                modifier,
                cc.frontrow.creator.ui_components.theme.e_2.a(composer).d,
                cc.frontrow.creator.ui_components.theme.e_2.a(composer).e,
            )
        val verticalArrangement: g_2 = androidx.compose.foundation.layout.k_2.e
        val composerImpl = composer as o

        // Column holding the pinned header row and the comment body
        composerImpl.h0(-483455358)
        // The measure policy comes from the arrangement and a3.i_2.C and is computed before the
        // node starts. The first y_2.q call below stores it on the node.
        val columnMeasurePolicy: h0_2 = u_2.a(verticalArrangement, a3.i_2.C, composer)
        composerImpl.h0(-1323940314)
        // columnHash is read before the node starts so it can be compared with I() afterwards.
        val columnHash = f0_2.o(composer)
        val columnLocals: o1 = composerImpl.o()
        val constructor = androidx.compose.ui.node.g_2.b
        val columnContent = r_2.p(paddedModifier)
        // hasApplier is evaluated once here and reused for the row below, so both nodes depend on
        // the same check.
        val hasApplier = composerImpl.a_3 is androidx.compose.runtime.d_2
        if (!hasApplier) {
            // reports the missing applier
            f0_2.u()
            throw NullPointerException()
        }
        composerImpl.k0()
        // When M is set, the node constructor is passed to n; otherwise v0 is called, so the
        // constructor is only used in the first branch.
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.v0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.g_2.g
        y_2.q(composer, columnMeasurePolicy, setMeasurePolicy)
        val setResolvedLocals = androidx.compose.ui.node.g_2.f
        y_2.q(composer, columnLocals, setResolvedLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.g_2.j
        // The key hash is written only when M is set or when I() differs from columnHash. An
        // unchanged hash skips the write.
        if (composerImpl.M || composerImpl.I() != columnHash) {
            unnamed.b_2.v(columnHash, composerImpl, columnHash, setCompositeKeyHash)
        }
        // Starts the column content with columnContent. The same key, 2058660585, is used again
        // for the row.
        unnamed.b_2.w(0, columnContent, unnamed.b_2.h(composer, "composer", composer), composer, composerImpl, 2058660585)

        // Row with the bookmark icon and the pinned label
        val verticalAlignment = a3.i_2.y
        composerImpl.h0(693286680)
        val rowMeasurePolicy: h0_2 = g1_2.a(androidx.compose.foundation.layout.k_2.a, verticalAlignment, composer)
        composerImpl.h0(-1323940314)
        val rowHash = f0_2.o(composer)
        val rowLocals: o1 = composerImpl.o()
        val rowContent = r_2.p(modifier)
        if (!hasApplier) {
            f0_2.u()
            throw NullPointerException()
        }
        composerImpl.k0()
        if (composerImpl.M) {
            composerImpl.n(constructor)
        } else {
            composerImpl.v0()
        }
        y_2.q(composer, rowMeasurePolicy, setMeasurePolicy)
        y_2.q(composer, rowLocals, setResolvedLocals)
        // Same conditional hash write as for the column, this time compared against rowHash.
        if (composerImpl.M || composerImpl.I() != rowHash) {
            unnamed.b_2.v(rowHash, composerImpl, rowHash, setCompositeKeyHash)
        }
        unnamed.b_2.w(0, rowContent, unnamed.b_2.h(composer, "composer", composer), composer, composerImpl, 2058660585)

        // BookmarkBorder icon, built once and cached
        var bookmarkIcon: f_2? = org.slf4j.helpers.c_2.g
        // A null field means the vector has not been built yet. After the first build, every later
        // invocation reuses the stored value, across all instances of this class.
        if (bookmarkIcon == null) {
            // The builder gets 24 for each of its four size arguments, and every path coordinate
            // below lies between 0 and 24.
            val builder =
                androidx.compose.ui.graphics.vector.e_2(
                    "Filled.BookmarkBorder",
                    24.0f,
                    24.0f,
                    24.0f,
                    24.0f,
                    0L,
                    0,
                    false,
                    224,
                )
            val fill = x0_2(t_2.c)
            val path = a4.j_2(1)
            path.l(17.0f, 3.0f)
            path.j(7.0f, 3.0f)
            path.h(-1.1f, 0.0f, -1.99f, 0.9f, -1.99f, 2.0f)
            path.j(5.0f, 21.0f)
            path.k(7.0f, -3.0f)
            path.k(7.0f, 3.0f)
            path.j(19.0f, 5.0f)
            path.h(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
            path.f()
            // A second group of path commands starts at (17, 18), after the first group ends.
            path.l(17.0f, 18.0f)
            path.k(-5.0f, -2.18f)
            path.j(7.0f, 18.0f)
            path.j(7.0f, 5.0f)
            path.i(10.0f)
            path.p(13.0f)
            path.f()
            androidx.compose.ui.graphics.vector.e_2.c(builder, path.a, fill)
            bookmarkIcon = builder.d()
            // The vector is stored before it is drawn, so the next invocation skips the whole
            // build.
            org.slf4j.helpers.c_2.g = bookmarkIcon
        }
        // The icon has the content description "pinned", a theme-based size and the same color as
        // the label, and it is passed with flag 48.
        u2_2.b(
            bookmarkIcon,
            "pinned",
            l1_2.r(modifier, cc.frontrow.creator.ui_components.theme.c_2.a(composer).f),
            m_2.X(j3_2.a(composer)),
            composer,
            48,
            0,
        )
        // Spacer sized by theme value c, placed between the icon and the label.
        androidx.compose.foundation.layout.a.d(
            l1_2.r(
                modifier,
                cc.frontrow.creator.ui_components.theme.e_2
                    .a(composer)
                    .c,
            ),
            composer,
            0,
        )
        // The label text comes from the comment_pinned_creator_label resource and is styled with
        // j3_2.c(composer).o.
        val string =
            h9.a.n0(
                net.comeandsee.thechosen.R.string.comment_pinned_creator_label,
                composer,
            )
        val labelLarge: b0_2 = j3_2.c(composer).o
        // Only the text, color and style get real values. The other positions get null, zero or
        // false, and 65530 is passed with them.
        f7_2.b(
            string, null, m_2.X(j3_2.a(composer)), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            labelLarge, composer, 0, 0, 65530,
        )
        // This call comes after the row's last child. An identical call ends the method after the
        // column's last child.
        unnamed.b_2.C(composerImpl, false, true, false, false)
        // Spacer sized by theme value d, placed between the header row and the body.
        androidx.compose.foundation.layout.a.d(
            l1_2.r(
                modifier,
                cc.frontrow.creator.ui_components.theme.e_2
                    .a(composer)
                    .d,
            ),
            composer,
            0,
        )
        // The flag word copies dirty's three-bit groups at bits 7 to 15 and 19 to 30 unchanged,
        // drops bits 16 to 18, and ORs in 0x40046 (bits 1, 2, 6 and 18). For example, dirty =
        // 0x380 gives 0x403C6, and dirty = 0x70000 gives just 0x40046.
        a.b(
            l1_2.g(modifier, 1.0f),
            comment,
            userName,
            settings,
            onCommentAction,
            actions,
            onActionsClicked,
            hasActions,
            onTextExpanded,
            textExpanded,
            composer,
            (dirty and 0x380) or 0x40046
                or (dirty and 0x1c00)
                or (dirty and 0xe000)
                or (dirty and 0x380000)
                or (dirty and 0x1c00000)
                or (dirty and 0xe000000)
                or (dirty and 0x70000000),
            0,
        )
        // Final closing call, after the body, which is the column's last child.
        unnamed.b_2.C(composerImpl, false, true, false, false)
    }
}
