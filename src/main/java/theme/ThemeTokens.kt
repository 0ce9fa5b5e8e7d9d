/*
 * Defines the token groups as top-level properties of the theme package, so callers write
 * theme.colors, theme.typography, theme.space and theme.shapes. colors and typography are
 * read-only composable getters that rebuild their tokens from MaterialTheme on every read. space
 * and shapes are fixed instances that can be read anywhere.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.ui_components.theme.neutral1500
import cc.frontrow.creator.ui_components.theme.neutral400

/**
 * The design system's tokens, read as theme.colors, theme.typography, theme.space and theme.shapes. Colours follow
 * the app's CreatorTheme scheme (which [ColorTokens.scheme] keeps for the alerts); type uses the app's font.
 */
data class ColorTokens(val scheme: ColorScheme, val text: Text, val background: Background) {
    data class Text(val primary: Color, val secondary: Color, val link: Color)

    data class Background(val surface: Surface)

    data class Surface(val elevated: Color)
}

data class TypographyTokens(val display: Display, val heading: Heading, val body: Body) {
    data class Display(val small: TextStyle, val medium: TextStyle)

    data class Heading(val medium: TextStyle)

    data class Body(val medium: TextStyle, val regular: TextStyle)
}

/** Spacing steps s 8, m 16, l 24, xl 32, xxl 48. */
data class SpaceTokens(
    val s: Dp = 8.dp,
    val m: Dp = 16.dp,
    val l: Dp = 24.dp,
    val xl: Dp = 32.dp,
    val xxl: Dp = 48.dp,
)

/**
 * 12dp corners, larger than the 8dp radiusS of FrontrowShapes.
 */
data class ShapeTokens(val medium: Shape = RoundedCornerShape(12.dp))

/**
 * Each read builds a new ColorTokens from the current scheme, so the values follow theme changes
 * without caching. The link colour is the scheme's primary, the brand colour.
 */
val colors: ColorTokens
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.colorScheme.let { scheme ->
        ColorTokens(
            scheme = scheme,
            text = ColorTokens.Text(primary = scheme.onBackground, secondary = scheme.neutral400, link = scheme.primary),
            background = ColorTokens.Background(ColorTokens.Surface(elevated = scheme.neutral1500)),
        )
    }

/**
 * display.small and heading.medium are the same style, headlineMedium made SemiBold.
 * display.medium is headlineLarge set to 24sp, and body.regular is the scheme's bodySmall.
 */
val typography: TypographyTokens
    @Composable
    @ReadOnlyComposable
    get() = MaterialTheme.typography.let { type ->
        TypographyTokens(
            display = TypographyTokens.Display(
                small = type.headlineMedium.copy(fontWeight = FontWeight.SemiBold),
                medium = type.headlineLarge.copy(fontSize = 24.sp),
            ),
            heading = TypographyTokens.Heading(medium = type.headlineMedium.copy(fontWeight = FontWeight.SemiBold)),
            body = TypographyTokens.Body(medium = type.bodyMedium, regular = type.bodySmall),
        )
    }

/**
 * Plain values rather than composable getters, so they can be read outside a composition.
 */
val space: SpaceTokens = SpaceTokens()

val shapes: ShapeTokens = ShapeTokens()
