/*
 * Supplies the app's palette as read-only extension properties on the Material 3 ColorScheme, so
 * callers write MaterialTheme.colorScheme.neutral500 alongside the built-in roles. Every getter
 * ignores the receiver's own colors and returns a fixed value, so light and dark schemes give the
 * same color. Role names such as textPrimary, iconPrimary and borderInvert forward to a neutral
 * step, while the other properties hold their own literal. Two Color extensions at the end build
 * vertical fade brushes from any color.
 */
package cc.frontrow.creator.ui_components.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * Literals are ARGB with the alpha byte first, so a leading 0xff means fully opaque.
 */
val ColorScheme.neutral06: Color
    get() = Color(0xffb0b0b0)

val ColorScheme.neutral50: Color
    get() = Color.White

val ColorScheme.neutral100: Color
    get() = Color(0xfff7f7f7)

val ColorScheme.neutral150: Color
    get() = Color(0xffebebeb)

val ColorScheme.neutral200: Color
    get() = Color(0xffdddddd)

val ColorScheme.neutral250: Color
    get() = Color(0xffd3d3d3)

val ColorScheme.neutral300: Color
    get() = Color(0xffc2c2c2)

val ColorScheme.neutral350: Color
    get() = Color(0xffb0b0b0)

val ColorScheme.neutral400: Color
    get() = Color(0xff717171)

val ColorScheme.neutral450: Color
    get() = Color(0xff5e5e5e)

val ColorScheme.neutral500: Color
    get() = Color(0xff222222)

/**
 * Alpha 0x4d is 77 of 255, about 30%, over white; opacity60 uses 0x99, which is 153 of 255, or
 * 60%.
 */
val ColorScheme.opacity30: Color
    get() = Color(0x4dffffff)

val ColorScheme.opacity60: Color
    get() = Color(0x99ffffff)

val ColorScheme.neutral550: Color
    get() = Color(0xff181a20)

val ColorScheme.neutral600: Color
    get() = Color(0xff434343)

val ColorScheme.neutral1500: Color
    get() = Color(0xff323232)

/**
 * Reads neutral150 on each access, so changing that step also changes this border.
 */
val ColorScheme.borderInvert: Color
    get() = neutral150

/**
 * Holds its own literal, the same value as neutral650 and neutral1500, so editing one of the three
 * leaves the others unchanged.
 */
val ColorScheme.borderBorderInvert: Color
    get() = Color(0xff323232)

/**
 * textPrimary and iconPrimary both follow neutral500, so text and icons change together.
 */
val ColorScheme.textPrimary: Color
    get() = neutral500

val ColorScheme.textSecondary: Color
    get() = neutral50

val ColorScheme.textTertiary: Color
    get() = neutral400

val ColorScheme.textQuarternary: Color
    get() = neutral300

val ColorScheme.textBottomSheetTitle: Color
    get() = Color(0xff636363)

val ColorScheme.neutral650: Color
    get() = Color(0xff323232)

val ColorScheme.neutral700: Color
    get() = Color(0xff262626)

val ColorScheme.opacityLight15: Color
    get() = Color(0x26ffffff)

val ColorScheme.accent02: Color
    get() = Color(0xffef466f)

val ColorScheme.accent03: Color
    get() = Color(0xffe48027)

val ColorScheme.accent04: Color
    get() = Color(0xffc1ba0f)

val ColorScheme.frontrowBlue: Color
    get() = Color(0xff3772ff)

val ColorScheme.brandAccent200: Color
    get() = Color(0xffef466f)

val ColorScheme.brandAccent250: Color
    get() = Color(0xff008a05)

val ColorScheme.surfacePrimary: Color
    get() = Color.White

val ColorScheme.surfaceError: Color
    get() = Color(0xfff6d7df)

val ColorScheme.iconPrimary: Color
    get() = neutral500

val ColorScheme.overlay5: Color
    get() = Color(0x0dffffff)

val ColorScheme.overlay30: Color
    get() = Color(0x4d000000)

val ColorScheme.overlay45: Color
    get() = Color(0x73000000)

/**
 * copy replaces only the alpha, giving black at 0.60 opacity, the same color as writing the alpha
 * byte 0x99.
 */
val ColorScheme.overlay60: Color
    get() = Color(0xff000000).copy(alpha = 0.60f)

val ColorScheme.overlay75: Color
    get() = Color(0x99000000)

val ColorScheme.overlay90: Color
    get() = Color(0xff000000).copy(alpha = 0.90f)

val ColorScheme.overlayLight10: Color
    get() = Color(0x1affffff)

val ColorScheme.overlay15: Color
    get() = Color(0x26ffffff)

val ColorScheme.defaultBlue: Color
    get() = Color(0xff033963)

val ColorScheme.errorStrong: Color
    get() = Color(0xffe65050)

val ColorScheme.successStrong: Color
    get() = Color(0xff55b158)

/**
 * The getter keeps no state and builds this color again on each read.
 */
val ColorScheme.defaultWarning: Color
    get() = Color(0xffff902b)

// Fades this color from 90% opacity at the top to fully transparent at the bottom.
fun Color.verticalGradientTop(): Brush =
    Brush.verticalGradient(colors = listOf(copy(alpha = 0.90f), copy(alpha = 0.0f)))

// Fades this color from fully transparent at the top to 90% opacity at the bottom.
fun Color.verticalGradientBottom(): Brush =
    Brush.verticalGradient(colors = listOf(copy(alpha = 0.0f), copy(alpha = 0.90f)))
