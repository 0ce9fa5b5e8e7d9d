/*
 * Builds a preview column for link buttons: for each FrontrowLinkButtonStyle it writes the style
 * name with d3_2.b, then emits one FrontrowButtons.FrontrowLinkButton per FrontrowButtonSize
 * directly under it in the same column, with no row in between. The column node is created or
 * reused, its measure policy and local map are written with w_2.X, and the modifier materializer
 * runs before any child is emitted. Each button carries the text "Link button" together with the
 * fr_uni_add_circle_stroke and ic_external_link drawables.
 */
package cc.frontrow.creator.ui_components.design_system.button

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
 * Preview content: a column listing every link button style, each in every size.
 */
internal object ComposableSingletonsFrontrowLinkButtonKtLambda1Closure : Lambda<Unit>(2), Function2<j_2, Int, Unit> {

    override fun invoke(composer: j_2, changed: Int) {
        // Same skip rule as the other previews: only changed and 0xb equal to 2, with D() true,
        // skips the body.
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
        // ThemeDimens.size is read twice, once for this a_2.z call and once for the k_2.g
        // arrangement, so both follow the same token.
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
        // If composerImpl.a is not a d_2, w_2.K() is called and a NullPointerException stops
        // composition before any node exists.
        if (composerImpl.a !is d_2) {
            w_2.K()
            throw NullPointerException()
        }
        composerImpl.j0()
        if (composerImpl.M) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.u0()
        }
        w_2.X(composer, columnMeasurePolicy, androidx.compose.ui.node.h.g)
        w_2.X(composer, localMap, androidx.compose.ui.node.h.f)
        val setKeyHash = androidx.compose.ui.node.h.j
        // The hash is rewritten only on creation or when I() differs from the w_2.F value.
        if (composerImpl.M || composerImpl.I() != keyHash) {
            ComposeOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
        }
        materializer.invoke(ComposeOutlines.updater(composer, "composer", composer), composer, 0)
        composerImpl.g0(2058660585)
        composerImpl.g0(-1772853924)
        // Labels and buttons share the column, so 2 styles and 3 sizes would list 2 labels, each
        // followed by 3 buttons, 8 children in all.
        for (style in FrontrowLinkButtonStyle.values()) {
            val styleName = style.name
            val styleHook = q_2.a
            val colorsLocal = ThemeLocals.LocalColors
            val loopComposer = composer as p_2
            d3_2.b(styleName, null, (loopComposer.l(colorsLocal) as ThemeColors).text.primary, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066)
            for (size in FrontrowButtonSize.values()) {
                val sizeHook = q_2.a
                // Button modifiers pass ThemeDimens.padding to a_2.z, not size as the column
                // modifier does.
                FrontrowButtons.FrontrowLinkButton(androidx.compose.foundation.layout.a_2.z(baseModifier,
                        (loopComposer.l(ThemeLocals.LocalDimens) as ThemeDimens).padding),
                        "Link button", style, size, R.drawable.fr_uni_add_circle_stroke, R.drawable.ic_external_link,
                        false, null, composer, 48, 192)
            }
        }
        // Closes the column groups; no per-style groups need closing because the loop opens no
        // row.
        ComposeOutlines.endGroups(composerImpl, false, false, true, false)
        composerImpl.v(false)
        val closingHook = q_2.a
    }
}
