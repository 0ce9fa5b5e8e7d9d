/*
 * Provides three top-bar pieces from one three-argument function, chosen by variant. Variant 0
 * draws a button when enabled, 1 draws a padded control driven by onClick and enabled, and any
 * other value draws a title. The first constructor fixes variant 2 and stores a nullable string in
 * onClick, while the second stores a callback under any variant given. enabled plays a different
 * role per branch: it hides the button in 0, is passed on in 1, and removes the end padding for
 * the title.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.foundation.layout.A0_2
import androidx.compose.material3.q3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import functions.ComposableFunction3
import app.ui.theme.AppTypographyScheme
import app.ui.theme.ColorTokens
import app.ui.theme.SpacingTokens
import app.ui.theme.ThemeLocals

// Shared top bar content; [variant] picks the body, [onClick] holds a callback or, for variant 2, the title.
class TopBarAction : ComposableFunction3<Any?, Any?, Any?, Any?> {
    /**
     * Values other than 0 and 1 all select the title branch.
     */
    @JvmField val variant: Int
    /**
     * This holds either a () -> Unit or a String?, and each branch casts it to the type it needs,
     * so the stored value must match the variant the instance was built with.
     */
    @JvmField val onClick: Any?
    @JvmField val enabled: Boolean

    /**
     * Building a title this way pins variant to 2, which matches no case and so lands in the else
     * branch.
     */
    constructor(onClick: String?, enabled: Boolean) {
        variant = 2
        this.onClick = onClick
        this.enabled = enabled
    }

    constructor(enabled: Boolean, onClick: () -> Unit, variant: Int) {
        this.variant = variant
        this.enabled = enabled
        this.onClick = onClick
    }

    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?,
    ): Any? =
        when (variant) {
            0 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // This is the same 0x11 test used elsewhere: 16 with C() true reaches S().
                // Otherwise a disabled instance still emits nothing.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else if (enabled) {
                    val spacing = ThemeLocals.LocalSpacing
                    // Size is one less than iconSpacing, so 24 gives 23, and the description is a
                    // string resource read through the composer.
                    val size = ((composer as ComposerImpl).k(spacing) as SpacingTokens).iconSpacing - 1
                    val description = com.google.firebase.b_2.X(composer, 2131951959)
                    @Suppress("UNCHECKED_CAST")
                    textButton(null, size, 2131231373, onClick as () -> Unit, 0L, description, composer, 0, 17)
                }
                Unit
            }
            1 -> {
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    val spacing = ThemeLocals.LocalSpacing
                    // Only the end side gets iconSpacing; the other three paddings are 0.0f.
                    val modifier =
                        androidx.compose.foundation.layout.b_2.A(
                            Modifier,
                            0.0f,
                            0.0f,
                            ((composer as ComposerImpl).k(spacing) as SpacingTokens).iconSpacing,
                            0.0f,
                            11,
                        )
                    @Suppress("UNCHECKED_CAST")
                    org.joda.convert.j_2.k(0, composer, modifier, onClick as () -> Unit, enabled)
                }
                Unit
            }
            else -> {
                val scope = o as A0_2
                val composer = o1 as Composer
                var changed = (o2 as Number).toInt()
                // As in LogoHeader, clear 0x6 bits get 4 or 2 depending on f(scope), and only 18
                // after masking with 0x13 may take the S() path.
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composer as ComposerImpl).f(scope)) 4 else 2)
                }
                if ((changed and 0x13) == 18 && (composer as ComposerImpl).C()) {
                    (composer as ComposerImpl).S()
                } else {
                    // A null title draws nothing at all, padding included.
                    val title = onClick as String?
                    if (title != null) {
                        val composerImpl = composer as ComposerImpl
                        composerImpl.Y(-128741950)
                        // When enabled is true the title gets no end padding, and when false it
                        // keeps titleEndPadding, so in this branch enabled controls spacing rather
                        // than interaction.
                        val endPadding =
                            if (enabled) {
                                0.0f
                            } else {
                                (composerImpl.k(ThemeLocals.LocalSpacing) as SpacingTokens).titleEndPadding
                            }
                        composerImpl.q(false)
                        // The padding wraps scope.a(Modifier, 1.0f), so the end padding is applied
                        // on top of the scope's own modifier.
                        val modifier =
                            androidx.compose.foundation.layout.b_2.A(
                                scope.a(Modifier, 1.0f),
                                0.0f,
                                0.0f,
                                endPadding,
                                0.0f,
                                11,
                            )
                        val style = (composerImpl.k(ThemeLocals.LocalTextStyle) as AppTypographyScheme).title.appBar
                        val textColors = (composerImpl.k(ThemeLocals.LocalColors) as ColorTokens).text
                        val textAlign = androidx.compose.ui.text.style.h_2(3)
                        // Color is the theme's default text color, style is the app-bar title
                        // style, and textAlign is the only other argument set.
                        q3_2.b(
                            title,
                            modifier,
                            textColors.defaultColor,
                            0L,
                            null,
                            null,
                            null,
                            0L,
                            null,
                            textAlign,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            style,
                            composerImpl,
                            0,
                            0,
                            65016,
                        )
                    }
                }
                Unit
            }
        }
}
