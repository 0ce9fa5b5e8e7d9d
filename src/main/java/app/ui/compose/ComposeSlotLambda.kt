/*
 * Supplies composable slot content for four cases chosen by kind. Two cases draw a themed text
 * label and return Unit, and two build a Modifier from the one passed in and return it. enabled
 * picks which string resource a label shows, or whether a modifier gets the row background or the
 * content inset. Colors, typography and spacing are read from ThemeLocals through the composer,
 * which must be a ComposerImpl passed as the second argument.
 */
package app.ui.compose

import androidx.compose.foundation.layout.F0_2
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.q3_2
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.I_2
import androidx.compose.ui.text.font.FontWeight
import functions.ComposableFunction3
import app.ui.theme.AppTypographyScheme
import theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

/**
 * kind 0 expects a RowScope, kinds 1 and 2 a Modifier, and any other value a LazyItemScope as the
 * first argument.
 */
class ComposeSlotLambda(val enabled: Boolean, val kind: Int) : ComposableFunction3 {
    override fun invoke(arg1: Any, arg2: Any, arg3: Any): Any {
        when (kind) {
            0 -> {
                val rowScope = arg1 as RowScope
                val comp = arg2 as ComposerImpl
                val flag = (arg3 as Number).toInt()
                // Draws unless the flag masked with 0x11 is exactly 16 and comp.C() is true. For
                // example, flag 17 masks to 17 and draws, while flag 16 draws only if comp.C() is
                // false; otherwise comp.S() runs instead.
                if ((flag and 0x11) != 16 || !comp.C()) {
                    // enabled picks between two fixed string resources for the button label. It is
                    // drawn in the button label color and typography.
                    val textRes = if (enabled) 2131951649 else 2131951661
                    q3_2.b(
                        com.google.firebase.b_2.X(comp, textRes),
                        null,
                        (comp.k(ThemeLocals.LocalColors) as ColorTokens).text.buttonLabel,
                        0L, null, FontWeight.r, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (comp.k(ThemeLocals.LocalTypography) as AppTypographyScheme).text.button,
                        comp,
                        196608, 0, 65498
                    )
                } else {
                    comp.S()
                }
                return Unit
            }

            1 -> {
                val baseModifier = arg1 as Modifier
                val comp = arg2 as ComposerImpl
                (arg3 as Number).toInt()
                // Both the enabled and the disabled path pass between this Y call and the q(false)
                // below, so the pair always stays matched.
                comp.Y(1990101911)
                // When enabled, the row background color is applied on top of F0_2.d. Otherwise
                // only F0_2.f is applied to the base modifier.
                val result = if (enabled) {
                    androidx.compose.foundation.f.f(
                        F0_2.d(baseModifier, 1.0f),
                        (comp.k(ThemeLocals.LocalColors) as ColorTokens).surface.container.rowBackground,
                        I_2.a_3
                    )
                } else {
                    F0_2.f(baseModifier, 1.0f)
                }
                comp.q(false)
                return result
            }

            2 -> {
                val baseModifier = arg1 as Modifier
                val comp = arg2 as ComposerImpl
                (arg3 as Number).toInt()
                comp.Y(-1036610879)
                // When enabled, contentInset is read twice and passed in the second and fourth
                // float slots. When disabled, the plain Modifier is used, and then() returns
                // baseModifier unchanged.
                val inner = if (enabled) {
                    val token = ThemeLocals.LocalSpacing
                    val space = (comp.k(token) as SpacingTokens).contentInset
                    val right = (comp.k(token) as SpacingTokens).contentInset
                    androidx.compose.foundation.layout.b_2.A(Modifier, space, 0.0f, right, 0.0f, 10)
                } else {
                    Modifier
                }
                val result = baseModifier.then(inner)
                comp.q(false)
                return result
            }

            else -> {
                // Reached for any kind other than 0, 1 or 2. The cast throws if the first argument
                // is not a LazyItemScope.
                val itemScope = arg1 as LazyItemScope
                val comp = arg2 as ComposerImpl
                val flag = (arg3 as Number).toInt()
                // Same skip rule as kind 0: masked value 16 combined with a true comp.C() leads to
                // comp.S() instead of drawing.
                if ((flag and 0x11) != 16 || !comp.C()) {
                    // Pads the label by the item's horizontal and vertical spacing tokens. enabled
                    // picks between two fixed string resources, drawn in the list label color and
                    // label typography.
                    val body = androidx.compose.foundation.layout.b_2.x(
                        F0_2.f(Modifier, 1.0f),
                        (comp.k(ThemeLocals.LocalSpacing) as SpacingTokens).itemHorizontalPadding,
                        (comp.k(ThemeLocals.LocalSpacing) as SpacingTokens).itemVerticalPadding
                    )
                    q3_2.b(
                        com.google.firebase.b_2.X(comp, if (enabled) 2131951942 else 2131952648),
                        body,
                        (comp.k(ThemeLocals.LocalColors) as ColorTokens).text.listLabel,
                        0L, null, null, null, 0L, null,
                        androidx.compose.ui.text.style.h_2(3),
                        0L, 0, false, 2, 0, null,
                        (comp.k(ThemeLocals.LocalTypography) as AppTypographyScheme).text.label,
                        comp,
                        0, 3072, 56824
                    )
                } else {
                    comp.S()
                }
                return Unit
            }
        }
    }
}
