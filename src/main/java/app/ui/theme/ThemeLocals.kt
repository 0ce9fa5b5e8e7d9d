/*
 * Declares the form components' theme as three static composition locals. Each local defaults to a
 * freshly built scheme of colours, typography or shapes. A component reads a value through, for
 * example, `ThemeLocals.colors.current`. A CompositionLocalProvider higher up would replace the
 * default for its subtree. Every nested token has a default, so `AppColors()` alone builds the
 * whole palette.
 */
package app.ui.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import cc.frontrow.creator.R

/**
 * Theme values of the form components (text fields and their labels). The forms sit on light
 * sheets: content is dark there, and "inverse" is the light content of fields on dark backgrounds.
 * Nothing provides other values yet, so the defaults below apply.
 */
object ThemeLocals {
    /**
     * With staticCompositionLocalOf, a change to a provided value recomposes the whole provided
     * subtree, not only its readers. That suits values that rarely change.
     */
    val colors = staticCompositionLocalOf { AppColors() }
    val typography = staticCompositionLocalOf { AppTypographyScheme() }
    val shapes = staticCompositionLocalOf { AppShapes() }
}

data class AppColors(
    val components: Components = Components(),
    val text: Text = Text(),
    val stroke: Stroke = Stroke(),
    val fill: Fill = Fill(),
) {
    data class Components(val base: Base = Base())

    data class Base(val primary: Color = Color(0xff222222), val inverse: Color = Color.White)

    data class Text(
        val primary: Color = Color(0xff222222),
        val secondary: Color = Color(0xff717171),
        val disabled: Color = Color(0xffc2c2c2),
    )

    /**
     * The colours are ARGB. Here inverse is white with alpha 0x4d, which is 77 of 255, or about
     * 30% opacity.
     */
    data class Stroke(
        val primary: Color = Color(0xffb0b0b0),
        val inverse: Color = Color(0x4dffffff),
        val error: Color = Color(0xffe65050),
    )

    /** Surface fills (the details curtain's background); each token carries its colour. */
    data class Fill(val primary: Token = Token(Color.White))

    data class Token(val color: Color)
}

data class AppTypographyScheme(val body: Body = Body()) {
    data class Body(
        val regular: TextStyle = bodyStyle(16),
        val small: TextStyle = bodyStyle(12),
    )
}

data class AppShapes(val medium: Shape = RoundedCornerShape(8.dp))

/**
 * Both body styles share normal weight and one font family from the app's font resource. Only the
 * size differs: regular is 16 sp and small is 12 sp.
 */
private fun bodyStyle(size: Int) = TextStyle(
    fontSize = size.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = FontFamily(Font(R.font.main)),
)
