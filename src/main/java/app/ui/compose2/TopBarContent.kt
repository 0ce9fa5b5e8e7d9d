/*
 * Fills a full-width box with up to three children, each placed through s.a.b with its own
 * alignment: an optional leading icon button, a title text and an optional link button. The icon
 * and the link are emitted only when leadingIcon or actionText is non-null, each inside its own Y
 * and q(false) pair. Their click handlers and actionEnabled are forwarded unchanged. Colors,
 * spacing and text styles come from ThemeLocals, read through the composer on each run.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.A0_2
import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.foundation.layout.s
import androidx.compose.material3.q3_2
import androidx.compose.runtime.n_2

import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

import cc.frontrow.creator.components.composable.ComposableComponentsKt
import cc.frontrow.creator.components.designsystem.button.DesignButtonKt

import functional.ComposableFunction3
import support.NodeUtils

/**
 * The top bar's values are fixed at construction, and invoke only reads them.
 */
class TopBarContent(
    @JvmField val leadingIcon: Int?,
    @JvmField val title: String?,
    @JvmField val actionText: String?,
    @JvmField val onLeadingIconClick: (() -> Unit)?,
    @JvmField val actionEnabled: Boolean,
    @JvmField val onActionClick: (() -> Unit)?
) : ComposableFunction3 {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        val it = p1 as A0_2
        val composer = p2 as n_2
        val changed = (p3 as Number).toInt()
        // 0x11 keeps bits 1 and 16, so the body is skipped only when the masked flags equal 16 and
        // C() is true. For example, 16 can skip, while 17 or 0 always draws.
        if ((changed and 0x11) != 16 || !composer.C()) {
            val Modifier2 = F0_2.f(androidx.compose.ui.n_2.a, 1.0f)
            val it2 = p_2.e(androidx.compose.ui.b_2.a, false)
            val function2 = composer.P
            val function3 = composer.m()
            val function0 = androidx.compose.ui.a_2.c(composer, Modifier2)
            val function02 = androidx.compose.ui.node.g.b
            composer.c0()
            if (composer.O) {
                composer.l(function02)
            } else {
                composer.l0()
            }
            androidx.compose.runtime.c_2.f0(composer, it2, androidx.compose.ui.node.g.g)
            androidx.compose.runtime.c_2.f0(composer, function3, androidx.compose.ui.node.g.f)
            val function4 = androidx.compose.ui.node.g.j
            if (composer.O || composer.O() != function2) {
                NodeUtils.setCompositeKeyHash(function2, composer, function2, function4)
            }
            androidx.compose.runtime.c_2.f0(composer, function0, androidx.compose.ui.node.g.d)
            val project = s.a
            composer.Y(1209534691)
            val leadingIcon = leadingIcon
            // A null leadingIcon emits nothing here, but Y and q(false) still run around this spot
            // in both cases.
            leadingIcon?.let {
                val modifier = project.b(
                    androidx.compose.ui.n_2.a,
                    androidx.compose.ui.b_2.e
                )
                val themeColorTokens = ThemeLocals.colorTokens
                val default_color = (composer.k(themeColorTokens) as ColorTokens).icon.defaultColor
                // leadingIcon goes in as the third argument and is tinted with icon.defaultColor.
                // onLeadingIconClick may be null and is passed as is.
                ComposableComponentsKt.textButton(
                    modifier,
                    0.0f,
                    it,
                    onLeadingIconClick,
                    default_color,
                    null,
                    composer,
                    0,
                    34
                )
            }
            composer.q(false)
            val modifier2 = project.b(
                androidx.compose.ui.n_2.a,
                androidx.compose.ui.b_2.f
            )
            // The title gets the xLarge spacing token through b_2.y, with 2 as the last argument.
            val modifier3 = androidx.compose.foundation.layout.b_2.y(
                modifier2,
                (composer.k(ThemeLocals.spacingTokens) as SpacingTokens).xLarge,
                0.0f,
                2
            )
            val themeTypographyScheme = ThemeLocals.typography
            val function = (composer.k(themeTypographyScheme) as AppTypographyScheme).title.small
            val themeColorTokens2 = ThemeLocals.colorTokens
            val color = (composer.k(themeColorTokens2) as ColorTokens).text.primary
            val address = androidx.compose.ui.text.style.h_2(3)
            q3_2.b(
                title,
                modifier3,
                color,
                0L,
                null,
                null,
                null,
                0L,
                null,
                address,
                0L,
                0,
                false,
                0,
                0,
                null,
                function,
                composer,
                0,
                0,
                65016
            )
            composer.Y(1209559698)
            val actionText = actionText
            // Only a non-null actionText adds the link button. The medium token is one of four
            // values given to b_2.A, and actionEnabled and onActionClick reach linkButton
            // unchanged.
            if (actionText != null) {
                val themeSpacingTokens = ThemeLocals.spacingTokens
                val default_value = (composer.k(themeSpacingTokens) as SpacingTokens).medium
                val modifier4 = project.b(
                    androidx.compose.foundation.layout.b_2.A(
                        androidx.compose.ui.n_2.a, 0.0f, 0.0f, default_value, 0.0f,
                        11
                    ),
                    androidx.compose.ui.b_2.g
                )
                DesignButtonKt.linkButton(
                    modifier4,
                    actionText,
                    null,
                    null,
                    null,
                    null,
                    actionEnabled,
                    onActionClick,
                    composer,
                    0,
                    60
                )
            }
            composer.q(false)
            // This closes the full-width box block; the q(false) before it closes the action
            // bracket.
            composer.q(true)
        } else {
            // This is reached only when the masked flags are 16 and C() returned true.
            composer.S()
        }
        return Unit
    }
}
