/*
 * Defines a fixed dp scale from 0 to 52 dp, which CreatorTheme provides through LocalSizes using
 * the defaults.
 */
package cc.frontrow.creator.ui_components.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class Sizes(
    val none: Dp = 0.dp,
    val xxSmall: Dp = 1.dp,
    val xSmall: Dp = 2.dp,
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val large: Dp = 16.dp,
    val xLarge: Dp = 32.dp,
    val xxLarge: Dp = 40.dp,
    val xxxLarge: Dp = 52.dp,
)
