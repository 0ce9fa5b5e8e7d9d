/*
 * Builds the app's dark Material 3 theme from colour ints supplied by the caller. CreatorTheme
 * turns those ints into a ColorScheme through the darkColorScheme overload, which picks a readable
 * onPrimary via getOnPrimary. Outside edit mode it also sets up the hosting Activity window. It
 * then provides the spacing and size scales and wraps the content in MaterialTheme with that
 * scheme and typography(). Any colour change reaches both the window's status bar and the
 * composables through the same colorScheme value.
 */
package cc.frontrow.creator.ui_components.theme

import android.app.Activity
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowCompat
import cc.frontrow.creator.R

@Composable
fun CreatorTheme(
    primaryColor: Int,
    backgroundColor: Int?,
    onSecondaryColor: Int,
    content: @Composable () -> Unit,
) {
    val view = LocalView.current
    val colorScheme = darkColorScheme(primaryColor = primaryColor, backgroundColor = backgroundColor, onSecondaryColor = onSecondaryColor)

    // Window setup runs only outside edit mode, so layout previews never cast the context or touch
    // a window.
    if (!view.isInEditMode) {
        val window = (view.context as Activity).window

        // Passing false lets content draw behind the system bars, so composables inside must
        // handle insets themselves.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        WindowCompat.getInsetsController(window, view).apply {
            // False keeps status bar icons light, which suits the dark scheme and the
            // background-coloured bar set below.
            isAppearanceLightStatusBars = false
        }

        // Status bar should respect the background
        window.statusBarColor = colorScheme.background.toArgb()
        // Navigation bar is fully transparent
        window.navigationBarColor = Color.Transparent.toArgb()
    }

    // Fresh Spacing and Sizes instances with their defaults are provided on every recomposition of
    // this theme.
    CompositionLocalProvider(
        LocalSpacing provides Spacing(),
        LocalSizes provides Sizes(),
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = typography(),
            content = content,
        )
    }
}

/**
 * Only the listed slots are overridden. All other slots keep the Material dark defaults, as does the
 * background where the channel gives none.
 */
fun darkColorScheme(primaryColor: Int, backgroundColor: Int?, onSecondaryColor: Int): ColorScheme {
    // These named arguments resolve to Material's darkColorScheme, not to this overload, so the
    // call does not recurse.
    return darkColorScheme(
        primary = Color(primaryColor),
        onPrimary = getOnPrimary(primaryColor),
        onSecondary = Color(onSecondaryColor),
        background = backgroundColor?.let { Color(it) } ?: darkColorScheme().background,
        onBackground = Color.White,
        surface = Color(0xFF222222),
    )
}

private fun getOnPrimary(primaryColor: Int): Color {
    // calculateContrast returns a WCAG contrast ratio between 1 and 21.
    val blackContrast = ColorUtils.calculateContrast(Color.Black.toArgb(), primaryColor)
    val whiteContrast = ColorUtils.calculateContrast(Color.White.toArgb(), primaryColor)
    // To avoid zone boundary between white and black, bias towards white
    return if (blackContrast - WHITE_CONTRAST_BIAS > whiteContrast) {
        Color.Black
    } else {
        Color.White
    }
}

/**
 * Every listed style uses the single font resource R.font.main, and styles not listed keep the
 * Material defaults. Note that labelLarge, at 12sp, is smaller than bodySmall.
 */
fun typography(): Typography {
    return Typography(
        headlineLarge = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight(600),
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),
        headlineMedium = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),
        bodyLarge = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight(400),
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
            lineHeight = 24.sp,
        ),
        bodyMedium = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight(400),
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),
        bodySmall = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),
        labelLarge = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),
        labelSmall = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.W400,
            fontStyle = FontStyle.Normal,
            fontFamily = FontFamily(
                Font(R.font.main),
            ),
        ),

    )
}

/**
 * Measured in contrast-ratio units, the same scale that calculateContrast returns.
 */
private const val WHITE_CONTRAST_BIAS = 4
