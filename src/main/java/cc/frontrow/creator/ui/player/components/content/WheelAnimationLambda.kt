/*
 * Draws a wheel animation label as a four-argument composable function. invoke casts its untyped
 * arguments to f, the label string, the Composer and an integer. It then draws the string in the
 * theme's regular body style and secondary text colour, both consumed from composition locals.
 */
package cc.frontrow.creator.ui.player.components.content

import androidx.compose.animation.f
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import functions.ComposableFunction4
import app.ui.theme.ThemeLocals
import kotlin.Unit

// Label content for WheelAnimation; every kind renders the same text.
@Suppress("ktlint:standard:function-naming")
class WheelAnimationLambda(val kind: Int) :
    ComposableFunction4<Any?, Any?, Any?, Any?, Any?> {
    /**
     * If arguments of other types are passed, the casts throw ClassCastException before any
     * drawing happens.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val kind = kind
        p1 as f
        p2 as String
        p3 as Composer
        (p4 as Int)
        when (kind) {
            0 -> {
                // Typography and colours are read through consume on ThemeLocals. The label
                // therefore follows whatever theme the surrounding composition provides.
                val textStyle = p3.consume(ThemeLocals.LocalTypography).body.regular
                // Only the string, the colour, the style, the Composer and a value taken from p4
                // vary. The remaining arguments to q3_2.b are fixed zero, null or false values.
                q3_2.b(
                    p2,
                    null,
                    p3.consume(ThemeLocals.LocalColors).text.secondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    p3,
                    (p4 shr 3) and 0xe,
                    0,
                    0xfffa,
                )
            }

            // This body matches kind 0 exactly. Changing one branch without the others would make
            // labels look different by kind.
            1 -> {
                val textStyle = p3.consume(ThemeLocals.LocalTypography).body.regular
                q3_2.b(
                    p2,
                    null,
                    p3.consume(ThemeLocals.LocalColors).text.secondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    p3,
                    (p4 shr 3) and 0xe,
                    0,
                    0xfffa,
                )
            }

            else -> {
                val textStyle = p3.consume(ThemeLocals.LocalTypography).body.regular
                q3_2.b(
                    p2,
                    null,
                    p3.consume(ThemeLocals.LocalColors).text.secondary,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    textStyle,
                    p3,
                    (p4 shr 3) and 0xe,
                    0,
                    0xfffa,
                )
            }
        }
        return Unit
    }

    /**
     * One shared instance per kind. THIRD_LABEL has kind 2, which reaches the else branch.
     */
    companion object {
        val FIRST_LABEL = WheelAnimationLambda(0)
        val SECOND_LABEL = WheelAnimationLambda(1)
        val THIRD_LABEL = WheelAnimationLambda(2)
    }
}
