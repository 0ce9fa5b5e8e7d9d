/*
 * Bundles seven reusable composable bodies into one three-argument function object and picks a
 * branch by the integer given at construction, with one preset instance per branch in the
 * companion. Arities 0 to 2 read o1 as the composer and o2 as a changed-flags number. Of these, 0
 * and 2 do no more than possibly call S(), while 1 emits a themed text. Arities 3 and up read o as
 * a Modifier and o1 as a ComposerImpl and ignore o2. They return a new Modifier built from theme
 * values looked up through k.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.F0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import functions.ComposableFunction3
import shape.Shapes
import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import theme.ShapeTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

// Shared content lambdas and composed modifiers; [arity] picks the body.
class ComposeModifiers(
    @JvmField val arity: Int,
) : ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * Every branch casts its arguments with as, so a composer that is not a ComposerImpl, or a
     * non-Number o2 in arities 0 to 2, throws ClassCastException. Arities 0 to 2 return Unit and
     * the others return the built Modifier.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? =
        when (arity) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Only a masked value of 16 (bit 0x10 set, bit 0x01 clear) can reach S(). For
                // example, changed = 0x10 gives 16 and then checks C(), while 0x11 gives 17 and
                // 0x00 gives 0, and neither does anything further.
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.C()) {
                        composerImpl.S()
                    }
                }
                Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // This uses the same 0x11 test as arity 0, but a false C() falls through to
                // drawing, so the label is emitted whenever the mask is not 16 or C() returns
                // false.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    // The string is looked up by resource id through the composer, and the style
                    // is the theme's medium label style passed through K_2.a together with the
                    // font value v_2.r.
                    val text = com.google.firebase.b_2.X(composer, 2131951991)
                    val composerImpl = composer as ComposerImpl
                    val style =
                        androidx.compose.ui.text.K_2.a(
                            (composerImpl.k(ThemeLocals.LocalTextStyle) as AppTypographyScheme).label.medium,
                            0L,
                            0L,
                            androidx.compose.ui.text.font.v_2.r,
                            null,
                            0L,
                            0,
                            0L,
                            null,
                            null,
                            16777211,
                        )
                    // Color comes from ColorTokens.text.defaultColor and style from the step
                    // above; every other argument is left at the zero, null or false value shown.
                    q3_2.b(
                        text,
                        null,
                        (composerImpl.k(ThemeLocals.LocalColors) as ColorTokens).text.defaultColor,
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
                        style,
                        composer,
                        0,
                        0,
                        65530,
                    )
                }
                Unit
            }
            2 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.C()) {
                        composerImpl.S()
                    }
                }
                Unit
            }
            3 -> {
                val modifier = o as Modifier
                val composerImpl = o1 as ComposerImpl
                // Each modifier branch opens with Y and its own key and calls q(false) before
                // returning, so Y and q stay paired; returning between them would leave them
                // unbalanced.
                composerImpl.Y(-1855740518)
                // The themed productLogoSideMargin is passed right after the F0_2.f result, with
                // 0.0f and 2 as the remaining arguments.
                val result =
                    androidx.compose.foundation.layout.b_2.y(
                        F0_2.f(modifier, 1.0f),
                        (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).productLogoSideMargin,
                        0.0f,
                        2,
                    )
                composerImpl.q(false)
                result
            }
            4 -> {
                val modifier = o as Modifier
                val composerImpl = o1 as ComposerImpl
                composerImpl.Y(2015823674)
                // The accent highlight color is paired with the fixed Shapes.rounded shape, so no
                // theme shape is consulted in this branch.
                val accent = (composerImpl.k(ThemeLocals.LocalColors) as ColorTokens).backgrounds.accent
                val shape = Shapes.rounded
                val result = androidx.compose.foundation.f.f(modifier, accent.highlight, shape)
                composerImpl.q(false)
                result
            }
            5 -> {
                val modifier = o as Modifier
                val composerImpl = o1 as ComposerImpl
                composerImpl.Y(1877717287)
                val borderWidth = (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).borderWidth
                val shapes = ThemeLocals.LocalShapes
                val cardShape = (composerImpl.k(shapes) as ShapeTokens).cardShape
                val colors = ThemeLocals.LocalColors
                // foundation.f.g takes borderWidth, the default border color and cardShape, and
                // a_2.c is then applied with cardShape read a second time from the same local.
                val clipped =
                    androidx.compose.ui.draw.a_2.c(
                        androidx.compose.foundation.f.g(
                            modifier,
                            borderWidth,
                            (composerImpl.k(colors) as ColorTokens).border.defaultColor,
                            cardShape,
                        ),
                        (composerImpl.k(shapes) as ShapeTokens).cardShape,
                    )
                // The neutral base color is applied with I_2.a_3 rather than the card shape, and
                // F0_2.f with 0.7f wraps the whole chain last, so it ends up outermost.
                val neutral = (composerImpl.k(colors) as ColorTokens).backgrounds.neutral
                val rectangle = androidx.compose.ui.graphics.I_2.a_3
                val result = F0_2.f(androidx.compose.foundation.f.f(clipped, neutral.base, rectangle), 0.7f)
                composerImpl.q(false)
                result
            }
            else -> {
                // Any arity outside 0 to 5 lands here, which is how bottomDivider with 6 is
                // served.
                val modifier = o as Modifier
                val composerImpl = o1 as ComposerImpl
                composerImpl.Y(777354850)
                val neutral = (composerImpl.k(ThemeLocals.LocalColors) as ColorTokens).backgrounds.neutral
                val strokeWidth = (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).strokeWidth
                // A second Y opens an inner pair around the cached lambda. The first q(false)
                // below closes it, and the second closes the outer pair from Y(777354850).
                composerImpl.Y(-28623434)
                val color = neutral.divider
                // Rebuild the draw lambda only when its inputs change
                val invalid = composerImpl.e(color) or composerImpl.c(strokeWidth)
                var drawer = composerImpl.O()
                // A new LineDrawer is built and handed to i0 when either input changed or O()
                // returned i_2.a; otherwise the value from O() is reused as is.
                if (invalid || drawer == androidx.compose.runtime.i_2.a) {
                    drawer = LineDrawer(color, strokeWidth, 1)
                    composerImpl.i0(drawer)
                }
                @Suppress("UNCHECKED_CAST")
                val onDraw = drawer as (Any?) -> Unit
                composerImpl.q(false)
                // a_2.e is called only after the inner pair is closed, leaving just the outer pair
                // open until the final q(false).
                val result = androidx.compose.ui.draw.a_2.e(modifier, onDraw)
                composerImpl.q(false)
                result
            }
        }

    companion object {
        /**
         * Each preset is a single shared instance for its arity. emptyRowContent and
         * emptyBoxContent run identical bodies even though they are distinct objects.
         */
        @JvmField val emptyRowContent = ComposeModifiers(0)

        @JvmField val buttonLabel = ComposeModifiers(1)

        @JvmField val emptyBoxContent = ComposeModifiers(2)

        @JvmField val fullWidthPadding = ComposeModifiers(3)

        @JvmField val highlightBackground = ComposeModifiers(4)

        @JvmField val borderedCard = ComposeModifiers(5)

        /**
         * Arity 6 has no case of its own and falls to the else branch, so adding a case 6 would
         * change what this preset does.
         */
        @JvmField val bottomDivider = ComposeModifiers(6)
    }
}
