/*
 * Supplies the body that runs when the theme composes: it reads the current colors and typography
 * from ThemeLocals, fills N_2 with palette colors in some slots and BaselineColorTokens in the
 * rest, takes seven text styles split across the primary and secondary style sets for r3_2, and
 * hands both with the captured content to s_2.h. The locals are consumed inside invoke, so they
 * resolve against the composition that runs this body.
 */
package cc.frontrow.creator.ui_components.design_system.theme

import androidx.compose.material3.N_2
import androidx.compose.material3.r3_2
import androidx.compose.material3.s_2
import androidx.compose.runtime.Composer
import tokens.BaselineColorTokens

/**
 * dirty holds the enclosing call's change bits; shl 6 with the 7168 mask keeps only its bits 4 to
 * 6, moved up to bits 10 to 12, so 48 becomes 3072.
 */
internal class FrontrowThemeFrontrowThemeClosure2(private val content: (Composer, Int) -> Unit, private val dirty: Int):
        (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Skips only when the inputs are unchanged and the composer allows it
        if ((changedFlags and 11) != 2 || !composer.skipping) {
            val colors = composer.consume(ThemeLocals.LocalFrontrowColors)
            val palette = colors.palette
            val background = palette.background
            val surface = palette.surface
            // surface.base and surface.onBase each fill two slots, as does background.accent, so
            // changing one palette entry changes several slots of the scheme.
            val colorScheme = N_2(background.accent, colors.contentColors.onAccent, BaselineColorTokens.primaryContainer, BaselineColorTokens.onPrimaryContainer, BaselineColorTokens.inversePrimary, surface.base, surface.onBase, BaselineColorTokens.secondaryContainer, BaselineColorTokens.onSecondaryContainer, surface.accent, BaselineColorTokens.onTertiary, BaselineColorTokens.tertiaryContainer, BaselineColorTokens.onTertiaryContainer, background.base, background.onBase, surface.base, surface.onBase, BaselineColorTokens.surfaceVariant, BaselineColorTokens.onSurfaceVariant, background.accent, BaselineColorTokens.inverseSurface, BaselineColorTokens.inverseOnSurface, BaselineColorTokens.error, BaselineColorTokens.onError, BaselineColorTokens.errorContainer, BaselineColorTokens.onErrorContainer, BaselineColorTokens.outline, BaselineColorTokens.outlineVariant, BaselineColorTokens.scrim)
            val typography = composer.consume(ThemeLocals.LocalFrontrowTypography)
            val primaryStyles = typography.primaryStyles
            val secondaryStyles = typography.secondaryStyles
            // 8679 marks the typography slots that keep their defaults
            s_2.h(colorScheme, null, r3_2(primaryStyles.headlineLarge, primaryStyles.headlineMedium, primaryStyles.bodyLarge, primaryStyles.bodyMedium, secondaryStyles.bodySmall, secondaryStyles.labelLarge, secondaryStyles.labelSmall, 8679), content, composer, dirty shl 6 and 7168, 2)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
