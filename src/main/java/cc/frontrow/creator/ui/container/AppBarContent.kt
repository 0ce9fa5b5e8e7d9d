/*
 * Holds two composable bodies for an app bar title, chosen by variant. Variant 0 renders title as
 * text styled from the theme's title typography and primary text color, inside the row scope.
 * Every other variant renders title as tooltip text inside a box node with the inverse background,
 * tooltip padding and the tooltip shape. Both bodies read typography, color, shape and spacing
 * tokens from ThemeLocals during composition, so theme changes reach the text without new
 * parameters. Only variant 0 has a skip path.
 */
package cc.frontrow.creator.ui.container

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.material3.C3
import androidx.compose.material3.q3_2
import androidx.compose.runtime.n_2
import androidx.compose.ui.text.K_2
import composeutil.ComposerHelpers
import functions.ComposableFunction3
import app.ui.theme.AppTypographyScheme
import app.ui.theme.FrontrowColorTokens
import theme.ShapeTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

class AppBarContent(val title: String, val variant: Int) : ComposableFunction3 {
    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        when (variant) {
            0 -> {
                val rowScope = scopeArg as A0_2
                val composer = composerArg as androidx.compose.runtime.j_2
                val changed = (changedArg as Number).toInt()
                // Unless the caller already set bits in 6, dirty gains 4 when f(rowScope) reports
                // a change and 2 otherwise. For example, changed 0 with an unchanged scope becomes
                // 2.
                val dirty = if ((changed and 6) == 0) {
                    changed or (if ((composer as n_2).f(rowScope)) 4 else 2)
                } else {
                    changed
                }
                // When dirty & 0x13 equals 18 (bits 0x10 and 0x02 set, bit 0x01 clear) and C() is
                // true, S() runs and the title is not emitted again.
                if ((dirty and 0x13) == 18 && (composer as n_2).C()) {
                    (composer as n_2).S()
                } else {
                    // The modifier comes from the scope's a() with factor 1.0f, so it depends on
                    // the row scope that was passed in.
                    val modifier = rowScope.a(androidx.compose.ui.n_2.a, 1.0f)
                    val typographyLocal = ThemeLocals.LocalTypography
                    val composerImpl = composer as n_2
                    // The style starts from the theme's title style and overrides only its color
                    // with text.primary; the remaining arguments are left at zero or null.
                    val textStyle = K_2.a(
                        (composerImpl.k(typographyLocal) as AppTypographyScheme).text.title,
                        (composerImpl.k(ThemeLocals.LocalColors) as FrontrowColorTokens).text.primary,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        0L,
                        null,
                        null,
                        16777214
                    )
                    q3_2.b(
                        title, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                        textStyle, composer, 0, 3120, 55292
                    )
                }
                return Unit
            }

            else -> {
                val tooltipScope = scopeArg as C3
                val composer = composerArg as androidx.compose.runtime.j_2
                val modifierCompanion = androidx.compose.ui.n_2.a
                val colorsLocal = ThemeLocals.LocalColors
                val composerImpl = composer as n_2
                val background = (composerImpl.k(colorsLocal) as FrontrowColorTokens).background
                val shapesLocal = ThemeLocals.LocalShapes
                val shape = (composerImpl.k(shapesLocal) as ShapeTokens).tooltip
                // The background uses the inverse background color with the tooltip shape. The
                // padded result is then passed, together with the tooltip shape again, to
                // draw.a_2.c.
                val backgroundModifier = androidx.compose.foundation.f.f(modifierCompanion, background.inverse, shape)
                val spacingLocal = ThemeLocals.LocalSpacing
                val clippedModifier = androidx.compose.ui.draw.a_2.c(
                    androidx.compose.foundation.layout.b_2.x(
                        backgroundModifier,
                        (composerImpl.k(spacingLocal) as SpacingTokens).tooltipPaddingHorizontal,
                        (composerImpl.k(spacingLocal) as SpacingTokens).tooltipPaddingVertical
                    ),
                    (composerImpl.k(shapesLocal) as ShapeTokens).tooltip
                )
                // Box layout holding the tooltip text
                val measurePolicy = p_2.e(androidx.compose.ui.b_2.a, false)
                val keyHash = composerImpl.P
                val locals = composerImpl.m()
                val materializedModifier = androidx.compose.ui.a_2.c(composer, clippedModifier)
                val nodeFactory = androidx.compose.ui.node.g.b
                // The node is created from nodeFactory through l() when O is true, and l0() runs
                // otherwise. c0() here and q(true) at the end bracket this node.
                composerImpl.c0()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.l0()
                }
                // The measure policy, the locals and the materialized modifier are each written to
                // the node through c_2.f0 with their own setter.
                androidx.compose.runtime.c_2.f0(composer, measurePolicy, androidx.compose.ui.node.g.g)
                androidx.compose.runtime.c_2.f0(composer, locals, androidx.compose.ui.node.g.f)
                val setKeyHash = androidx.compose.ui.node.g.j
                // The composite key hash is written only when the node is new or the stored value
                // differs from keyHash.
                if (composerImpl.O || composerImpl.O() != keyHash) {
                    ComposerHelpers.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                }
                androidx.compose.runtime.c_2.f0(composer, materializedModifier, androidx.compose.ui.node.g.d)
                val typographyLocal = ThemeLocals.LocalTypography
                val composerImpl1 = composer as n_2
                val textStyle = (composerImpl1.k(typographyLocal) as AppTypographyScheme).text.tooltip
                val textColors = (composerImpl1.k(colorsLocal) as FrontrowColorTokens).text
                // The tooltip text uses the inverse text color, matching the inverse background
                // set above.
                q3_2.b(
                    title, null, textColors.inverse, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    textStyle, composer, 0, 0, 65530
                )
                // q(true) matches the c0() above and must come after the text, so the text stays
                // inside this node.
                composerImpl.q(true)
                return Unit
            }
        }
    }
}
