/*
 * Builds a preview column of icon buttons: for each FrontrowIconButtonStyle it writes the style
 * name with d3_2.b in the theme's primary text color, then a row holding one
 * FrontrowButtons.FrontrowIconButton per FrontrowButtonSize, all using the fr_ic_star_24px
 * drawable. The column and every row are emitted in the same order: open g0 groups, build a
 * measure policy, create or reuse a node, write the policy and local map with w_2.X, update the
 * key hash, then invoke the modifier materializer before any child. Theme values are read from
 * ThemeLocals.LocalDimens and LocalColors through composerImpl.l and cast to ThemeDimens and
 * ThemeColors.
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
 * Preview content: a column with one labelled row of icon buttons per style, one button per size.
 */
internal object ComposableSingletonsFrontrowIconButtonKtLambda1Closure : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // The body is skipped only when changed and 0xb equals 2 and D() also returns true; for
        // example changed = 2 gives 2 and may skip, while changed = 3 gives 3 and always draws.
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
        // The same ThemeDimens.size value is read for this a_2.z call and again for the k_2.g
        // arrangement below, so changing that token changes both at once.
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
        // Computed once and reused by every row below; when composerImpl.a is not a d_2, w_2.K()
        // runs and a NullPointerException ends the preview before any node is created.
        val hasApplier = composerImpl.a is d_2
        if (!hasApplier) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        // When M is true a new node is made from nodeFactory with n(); otherwise u0() is called
        // instead, and both paths come right after j0().
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, columnMeasurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setKeyHash = androidx.compose.ui.node.h.j
        // The key hash is rewritten only on creation (M true) or when I() no longer matches the
        // value read from w_2.F, so an unchanged hash skips the update.
        if (composerImpl.M || composerImpl.I() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        materializer.invoke(ComposeOutlines.updater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(-1294907313)
        // One label and one row per style: with 3 styles and 4 sizes the preview would show 3
        // labels and 12 buttons.
        for (style in FrontrowIconButtonStyle.values()) {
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
            // Reuses the hasApplier result from the column, so each row fails the same way if the
            // check failed there.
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
            composerImpl.g0(2043023702)
            for (size in FrontrowButtonSize.values()) {
                val sizeHook = q_2.a
                // Every button gets the same star drawable and its own a_2.z modifier from a fresh
                // LocalDimens read, so only style and size vary across the grid.
                FrontrowButtons.FrontrowIconButton(androidx.compose.foundation.layout.a_2.z(baseModifier,
                        (loopComposer.l(ThemeLocals.LocalDimens) as ThemeDimens).size),
                        R.drawable.fr_ic_star_24px, style, size, false, null, composer, 0, 48)
            }
            // Closes the groups this row opened before the next style starts; a g0 call added
            // inside the row needs a matching close here.
            ComposeOutlines.endGroups(composerImpl, false, false, true, false)
            composerImpl.v(false)
        }
        // Closes the column groups opened before the style loop.
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.v(false)
        val closingHook = q_2.a
    }
}
