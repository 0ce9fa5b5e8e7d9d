/*
 * Gathers the component tokens into one object. Colours are rebuilt from MaterialTheme's colour
 * scheme on each composable read, while spacing, shapes and typography are plain instances made
 * once. FrontrowColors.from maps scheme roles and the ui_components extension colours onto the
 * nested Background, Icon, Text and Stroke groups, using fixed white and black where a colour must
 * not follow the scheme. Every button text style comes from buttonStyle and differs only in size.
 */
package theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.accent02
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral500
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.neutral650
import cc.frontrow.creator.ui_components.theme.opacity30
import cc.frontrow.creator.ui_components.theme.overlay15

/**
 * Design tokens of the Frontrow components (buttons, links, icon buttons). Colours follow the
 * app's CreatorTheme, so the brand colour of the channel is the primary fill; sizes, shapes and
 * type are fixed.
 */
object FrontrowTheme {
    /**
     * A read-only composable getter that reads the colour scheme of the nearest MaterialTheme, so
     * it can only be read inside a composition, and each read builds a new FrontrowColors.
     */
    val colors: FrontrowColors
        @Composable
        @ReadOnlyComposable
        get() = FrontrowColors.from(MaterialTheme.colorScheme)

    /**
     * Not composable, because these values don't depend on the theme, so they can be read outside
     * a composition too.
     */
    val spacing: FrontrowSpacing = FrontrowSpacing()

    val shapes: FrontrowShapes = FrontrowShapes()

    val typography: FrontrowTypography = FrontrowTypography()
}

data class FrontrowColors(
    val background: Background,
    val icon: Icon,
    val text: Text,
    val stroke: Stroke,
) {
    /**
     * The nested groups follow the token path, e.g. colors.background.base.primary is the scheme's
     * primary colour.
     */
    data class Background(val base: Base, val accent: Accent)

    /**
     * neutral10 is white at alpha 0.1, a faint tint that lets the background show through.
     */
    data class Base(
        val primary: Color,
        val secondary: Color,
        val tertiary: Color,
        val neutral10: Color,
        val defaultColor: Color,
    )

    data class Accent(val defaultColor: Color)

    /**
     * alwaysBlack and alwaysWhite are fixed colours for content that must keep its colour whatever
     * the scheme.
     */
    data class Icon(val primary: Color, val defaultColor: Color, val alwaysBlack: Color, val alwaysWhite: Color)

    data class Text(
        val defaultColor: Color,
        val primary: Color,
        val onPrimary: Color,
        val onSecondary: Color,
        val onAccent: Color,
        val error: Color,
        val alwaysBlack: Color,
    )

    data class Stroke(val defaultColor: Color, val neutral: Color, val strong: Color, val error: Color, val subtle: Color)

    /**
     * The stroke and text error colours both use errorStrong, so one scheme value drives both.
     */
    companion object {
        /**
         * The app is dark: content is white on the background, the secondary fill is white with
         * dark content, and the primary fill is the channel's brand colour.
         */
        fun from(scheme: androidx.compose.material3.ColorScheme) = FrontrowColors(
            background = Background(
                base = Base(
                    primary = scheme.primary,
                    secondary = Color.White,
                    tertiary = scheme.neutral650,
                    neutral10 = Color.White.copy(alpha = 0.1f),
                    defaultColor = scheme.background,
                ),
                accent = Accent(defaultColor = scheme.accent02),
            ),
            icon = Icon(primary = Color.White, defaultColor = scheme.onBackground, alwaysBlack = Color.Black, alwaysWhite = Color.White),
            text = Text(
                defaultColor = scheme.onBackground,
                primary = scheme.primary,
                onPrimary = scheme.onPrimary,
                onSecondary = scheme.neutral500,
                onAccent = Color.White,
                error = scheme.errorStrong,
                alwaysBlack = Color.Black,
            ),
            stroke = Stroke(
                defaultColor = scheme.neutral600,
                neutral = scheme.opacity30,
                strong = Color.White,
                error = scheme.errorStrong,
                subtle = scheme.overlay15,
            ),
        )
    }
}

/**
 * Sizes of the components: icon sizes 16/20/24 (small/medium/large), control heights 32/40/48
 * (xLarge/xxLarge/xxxLarge).
 */
data class FrontrowSpacing(
    val xxSmall: Dp = 4.dp,
    val xSmall: Dp = 12.dp,
    val small: Dp = 16.dp,
    val medium: Dp = 20.dp,
    val large: Dp = 24.dp,
    val xLarge: Dp = 32.dp,
    val xxLarge: Dp = 40.dp,
    val xxxLarge: Dp = 48.dp,
)

/**
 * One 8dp corner radius for the rounded component shapes.
 */
data class FrontrowShapes(val radiusS: Shape = RoundedCornerShape(8.dp))

data class FrontrowTypography(val button: Button = Button()) {
    /**
     * Large, medium and small buttons use 16, 14 and 12 sp.
     */
    data class Button(
        val large: TextStyle = buttonStyle(16),
        val medium: TextStyle = buttonStyle(14),
        val small: TextStyle = buttonStyle(12),
    )
}

/**
 * Only the size varies: every button style shares SemiBold weight and the app's main font.
 */
private fun buttonStyle(size: Int) = TextStyle(
    fontSize = size.sp,
    fontWeight = FontWeight.SemiBold,
    fontFamily = FontFamily(Font(R.font.main)),
)
