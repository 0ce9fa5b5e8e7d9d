/*
 * Builds a preview column for regular buttons in two parts. First, for each
 * FrontrowRegularButtonStyle it writes the style name and then a row of FrontrowButtons.regular
 * calls, one per FrontrowButtonSize, each with the text "Link button" and two ButtonIcon values.
 * Second, after the style loop, it writes the label "primary with progress" and a row of Primary
 * buttons, one per size, with no icons and true in the argument after them. Column and rows are
 * emitted by the same sequence: g0 groups, a measure policy, node creation or reuse, w_2.X writes,
 * a key-hash update and the materializer.
 */
package cc.frontrow.creator.ui_components.design_system.button

import androidx.compose.foundation.layout.h0_2
import androidx.compose.foundation.layout.u_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.d_2
import androidx.compose.runtime.j_2
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.p_2
import androidx.compose.runtime.q_2
import androidx.compose.runtime.w_2
import androidx.compose.ui.layout.G_2
import androidx.compose.ui.layout.r_2
import cc.frontrow.creator.ui_components.R
import cc.frontrow.creator.ui_components.design_system.theme.ThemeColors
import cc.frontrow.creator.ui_components.design_system.theme.ThemeDimens
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals
import kotlin.jvm.internal.Lambda
import outlined.ComposeOutlines

/**
 * Preview content: one labelled row of regular buttons per style, one button per size,
 * followed by a row of primary buttons showing progress.
 */
internal object ComposableSingletonsFrontrowRegularButtonKtLambda1Closure : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Skip rule: changed and 0xb equal to 2 with D() true; changed = 6 gives 2 and may skip,
        // changed = 7 gives 3 and runs.
        if ((changed and 0xb) == 2) {
            val composerImpl = composer as p_2
            if (composerImpl.D()) {
                composerImpl.a0()
                return
            }
        }
        val runtimeHook = q_2.a
        val baseModifier = androidx.compose.ui.l_2.a
        val dimensLocal = ThemeLocals.LocalDimens
        val composerImpl = composer as p_2
        val columnModifier = androidx.compose.foundation.layout.a_2.z(baseModifier,
                (composerImpl.l(dimensLocal) as ThemeDimens).size)
        val rowArrangement = androidx.compose.foundation.layout.k_2.a
        val columnArrangement = androidx.compose.foundation.layout.k_2.g((composerImpl.l(dimensLocal) as ThemeDimens).size)
        composerImpl.g0(-483455358)
        val columnMeasurePolicy: G_2 = u_2.a(columnArrangement, androidx.compose.ui.a_2.m, composer)
        composerImpl.g0(-1323940314)
        val keyHash = w_2.F(composer)
        val localMap: n0_2 = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.h.b
        val materializer = r_2.q(columnModifier)
        // Checked once here and reused for every row, the progress row included; when
        // composerImpl.a is not a d_2 the code ends in w_2.K() and a NullPointerException.
        val hasApplier = composerImpl.a is d_2
        if (!hasApplier) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // A new node comes from nodeFactory through n() only while M is true; otherwise u0() is
        // called.
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, columnMeasurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setKeyHash = androidx.compose.ui.node.h.j
        // The hash is rewritten only on creation or when I() no longer matches the w_2.F value.
        if (composerImpl.M || composerImpl.I() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        materializer.invoke(ComposeOutlines.updater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(2084528374)
        // Each style gets a label plus a row, so 4 styles and 3 sizes give 4 rows of 3 buttons
        // before the progress section.
        for (style in FrontrowRegularButtonStyle.values()) {
            val styleName = style.name
            val styleHook = q_2.a
            val colorsLocal = ThemeLocals.LocalColors
            val loopComposer = composer as p_2
            d3_2.b(styleName, null, (loopComposer.l(colorsLocal) as ThemeColors).text.primary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            composerImpl.g0(693286680)
            val rowMeasurePolicy: G_2 = h0_2.a(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.a_2.j, composer)
            composerImpl.g0(-1323940314)
            val rowKeyHash = w_2.F(composer)
            val rowLocalMap: n0_2 = composerImpl.o()
            val rowNodeFactory = androidx.compose.ui.node.h.b
            val rowMaterializer = r_2.q(baseModifier)
            if (!hasApplier) {
                w_2.K()
                throw NullPointerException()
            }
            composerImpl.j0()
            if (composerImpl.M) {
                composerImpl.n(rowNodeFactory)
            } else {
                composerImpl.u0()
            }
            w_2.X(composer, rowMeasurePolicy, androidx.compose.ui.node.h.g)
            w_2.X(composer, rowLocalMap, androidx.compose.ui.node.h.f)
            val rowSetKeyHash = androidx.compose.ui.node.h.j
            if (composerImpl.M || composerImpl.I() != rowKeyHash) {
                ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            rowMaterializer.invoke(ComposeOutlines.updater(composer, "composer", composer), composer, 0)
            composerImpl.g0(2058660585)
            composerImpl.g0(2084528628)
            for (size in FrontrowButtonSize.values()) {
                val sizeHook = q_2.a
                // Per-style buttons pass ThemeDimens.paddingVertical to a_2.z, and both ButtonIcon
                // values are constructed anew on each call.
                FrontrowButtons.regular(androidx.compose.foundation.layout.a_2.z(baseModifier,
                        (loopComposer.l(ThemeLocals.LocalDimens) as ThemeDimens).paddingVertical),
                        "Link button", style, size, ButtonIcon(R.drawable.fr_uni_add_circle_stroke),
                        ButtonIcon(R.drawable.ic_external_link), false, false, null, composer,
                        48, 448)
            }
            // Closes this row's groups before the next style starts.
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.v(false)
        }
        // Only v(false) follows the style loop; the progress label and row below are emitted
        // before the column's closing calls at the end.
        composerImpl.v(false)
        val progressHook = q_2.a
        val colorsLocal = ThemeLocals.LocalColors
        val loopComposer = composer as p_2
        // This label passes 6 where the per-style labels pass 0 in the same position, the only
        // argument that differs between them.
        d3_2.b("primary with progress", null,
                (loopComposer.l(colorsLocal) as ThemeColors).text.primary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066)
        composerImpl.g0(693286680)
        val rowMeasurePolicy: G_2 = h0_2.a(androidx.compose.foundation.layout.k_2.a, androidx.compose.ui.a_2.j, composer)
        composerImpl.g0(-1323940314)
        val rowKeyHash = w_2.F(composer)
        val rowLocalMap: n0_2 = composerImpl.o()
        val rowNodeFactory = androidx.compose.ui.node.h.b
        val rowMaterializer = r_2.q(baseModifier)
        if (!hasApplier) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(rowNodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, rowMeasurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, rowLocalMap, androidx.compose.ui.node.h.f)
        val rowSetKeyHash = androidx.compose.ui.node.h.j
        if (composerImpl.M || composerImpl.I() != rowKeyHash) {
            ComposeOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
        }
        rowMaterializer.invoke(ComposeOutlines.updater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(2084529447)
        // Progress row: one button per size, always FrontrowRegularButtonStyle.Primary whatever
        // styles exist.
        for (size in FrontrowButtonSize.values()) {
            // Built inside the loop, so each size gets its own n0_2.s(baseModifier, 150) before
            // a_2.z is applied with paddingVertical.
            val widthModifier = androidx.compose.foundation.layout.n0_2.s(baseModifier, 150)
            val sizeHook = q_2.a
            // Null for both icons and true in the next position set these apart from the per-style
            // buttons, which pass two ButtonIcon values and false there.
            FrontrowButtons.regular(androidx.compose.foundation.layout.a_2.z(widthModifier,
                    (loopComposer.l(ThemeLocals.LocalDimens) as ThemeDimens).paddingVertical),
                    "Progress button", FrontrowRegularButtonStyle.Primary, size, null, null, true, false, null, composer,
                    1573296, 432)
        }
        // Two endGroups calls end the progress row and then the column, which stayed open from
        // before the style loop.
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.v(false)
        val closingHook = q_2.a
    }
}
