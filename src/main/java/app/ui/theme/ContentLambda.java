/*
 * Compose content function whose behaviour is chosen by index. Index 0 reads ThemeColors and
 * AppTypographyScheme from ThemeLocals through the composer, builds an O_2 color scheme and an
 * L3_2 type scale, and passes them with content to m1_2.a. Other indexes call content directly.
 * Every branch first checks the same skip condition and returns Unit.a without emitting anything
 * when it holds.
 */
package app.ui.theme;

import androidx.compose.material3.L3_2;
import androidx.compose.material3.O_2;
import androidx.compose.material3.Q_2;
import androidx.compose.material3.m1_2;
import androidx.compose.runtime.U0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.internal.a_2;
import androidx.compose.ui.text.K_2;

import colors.ColorFill;
import colors.ColorText;
import colors.ComponentColors;
import colors.ContentColors;
import palette.PaletteTokens;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    /**
     * Selects the branch in invoke: 0 for the themed wrapper, anything else for the plain call.
     */
    public final int index;
    public final a_2 content;

    public ContentLambda(a_2 content, int i2) {
        this.index = i2;
        this.content = content;
    }

    /**
     * obj is the composer and obj2 an Integer of flags; each branch returns Unit.a.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.index) {
            case 0:
                j_2 composer = (j_2) obj;
                // When the low two bits of the flags equal 2 and C() is true, S() is called and
                // the branch returns early.
                if ((((Number) obj2).intValue() & 3) == 2) {
                    n_2 composerImpl = (n_2) composer;
                    if (composerImpl.C()) {
                        composerImpl.S();
                        return Unit.a;
                    }
                }
                n_2 currentComposer = (n_2) composer;
                // The composer supplies both locals, so the scheme follows whatever ThemeLocals
                // values are in scope for this composition.
                ThemeColors themeColors = (ThemeColors) currentComposer.k(ThemeLocals.colors);
                ComponentColors components = themeColors.components;
                ColorFill fill = components.fill;
                ContentColors contentColors = themeColors.contentColors;
                ColorText text = components.text;
                U0_2 colorSchemeLocal = Q_2.a;
                // Most slots come from the fixed PaletteTokens; only the primary, surface,
                // tertiary and background colors come from the theme read above.
                long primaryContainer = PaletteTokens.primaryContainer;
                long onPrimaryContainer = PaletteTokens.onPrimaryContainer;
                long inversePrimary = PaletteTokens.inversePrimary;
                long secondaryContainer = PaletteTokens.secondaryContainer;
                long onSecondaryContainer = PaletteTokens.onSecondaryContainer;
                long onTertiary = PaletteTokens.onTertiary;
                long tertiaryContainer = PaletteTokens.tertiaryContainer;
                long onTertiaryContainer = PaletteTokens.onTertiaryContainer;
                long surfaceVariant = PaletteTokens.surfaceVariant;
                long onSurfaceVariant = PaletteTokens.onSurfaceVariant;
                long inverseSurface = PaletteTokens.inverseSurface;
                long inverseOnSurface = PaletteTokens.inverseOnSurface;
                long error = PaletteTokens.error;
                long onError = PaletteTokens.onError;
                long errorContainer = PaletteTokens.errorContainer;
                long onErrorContainer = PaletteTokens.onErrorContainer;
                long outline = PaletteTokens.outline;
                long outlineVariant = PaletteTokens.outlineVariant;
                long scrim = PaletteTokens.scrim;
                long surfaceBright = PaletteTokens.surfaceBright;
                long surfaceContainerHigh = PaletteTokens.surfaceContainerHigh;
                long surfaceContainerHighest = PaletteTokens.surfaceContainerHighest;
                long surfaceContainerLow = PaletteTokens.surfaceContainerLow;
                long surfaceContainerLowest = PaletteTokens.surfaceContainerLowest;
                long surfaceDim = PaletteTokens.surfaceDim;
                long surfaceContainer = PaletteTokens.surfaceContainer;
                long surface = text.surface;
                long onSurface = text.onSurface;
                long primary = fill.primary;
                long onPrimary = contentColors.onPrimary;
                long tertiary = text.tertiary;
                long background = fill.background;
                long onBackground = fill.onBackground;
                // text.surface, text.onSurface and fill.primary each appear twice in the argument
                // order, so changing one of them changes both slots.
                O_2 colorScheme = new O_2(primary, onPrimary, primaryContainer, onPrimaryContainer, inversePrimary, surface, onSurface, secondaryContainer, onSecondaryContainer, tertiary, onTertiary, tertiaryContainer, onTertiaryContainer, background, onBackground, surface, onSurface, surfaceVariant, onSurfaceVariant, primary, inverseSurface, inverseOnSurface, error, onError, errorContainer, onErrorContainer, outline, outlineVariant, scrim, surfaceBright, surfaceContainer, surfaceContainerHigh, surfaceContainerHighest, surfaceContainerLow, surfaceContainerLowest, surfaceDim);
                AppTypographyScheme appTypographyScheme = (AppTypographyScheme) currentComposer.k(ThemeLocals.typography);
                HeaderFonts headerFonts = appTypographyScheme.headers;
                K_2 h1 = headerFonts.h1;
                DefaultFonts defaultFonts = appTypographyScheme.body;
                K_2 large = defaultFonts.large;
                K_2 medium = defaultFonts.medium;
                K_2 small = defaultFonts.small;
                K_2 h2 = headerFonts.h2;
                K_2 h3 = headerFonts.h3;
                K_2 h4 = headerFonts.h4;
                // The four header styles and three body styles fill the L3_2 constructor; the
                // trailing 8679 and the 0 and 2 arguments are passed through as they are.
                m1_2.a(colorScheme, null, new L3_2(h1, h2, h3, h4, large, medium, small, 8679), this.content, composer, 0, 2);
                return Unit.a;
            case 1:
                j_2 composer2 = (j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    n_2 composerImpl2 = (n_2) composer2;
                    if (composerImpl2.C()) {
                        composerImpl2.S();
                        return Unit.a;
                    }
                }
                // index 1 and the default branch behave the same, calling content with flags 0.
                this.content.invoke(composer2, 0);
                return Unit.a;
            default:
                j_2 composer3 = (j_2) obj;
                if ((((Number) obj2).intValue() & 3) == 2) {
                    n_2 composerImpl3 = (n_2) composer3;
                    if (composerImpl3.C()) {
                        composerImpl3.S();
                        return Unit.a;
                    }
                }
                this.content.invoke(composer3, 0);
                return Unit.a;
        }
    }
}
