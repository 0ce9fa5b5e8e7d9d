/*
 * Defines the spacing scale and the composition locals from which MaterialTheme.spacing and
 * MaterialTheme.sizing read.
 */
package cc.frontrow.creator.ui_components.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing scale, provided through LocalSpacing by CreatorTheme. The named gaps and paddings
 * pick steps of the scale for the places screens share.
 */
data class Spacing(
    val none: Dp = 0.dp,
    val xSmall: Dp = 2.dp,
    val small: Dp = 4.dp,
    val medium: Dp = 8.dp,
    val large: Dp = 16.dp,
    val xLarge: Dp = 24.dp,
    val xxLarge: Dp = 32.dp,
    val xxxLarge: Dp = 40.dp,
    val xxxxLarge: Dp = 64.dp,
    val defaultGap: Dp = 8.dp,
    val sectionGap: Dp = 24.dp,
    val pageGap: Dp = 16.dp,
    val pageEdgeHorizontalPadding: Dp = 16.dp,
    val sheetHorizontalPadding: Dp = 16.dp,
    val bottomErrorHeight: Dp = 56.dp,
)

/**
 * Without a provider above, readers get Spacing() with these defaults, so
 * MaterialTheme.spacing.large is 16 dp. Being static, a newly provided value recomposes the whole
 * subtree below it rather than tracking readers.
 */
val LocalSpacing = staticCompositionLocalOf { Spacing() }

val LocalSizes = staticCompositionLocalOf { Sizes() }

/**
 * The getter only reads a local, so it is marked read-only and adds no group of its own.
 */
val MaterialTheme.spacing: Spacing
    @Composable
    @ReadOnlyComposable
    get() = LocalSpacing.current

val MaterialTheme.sizing: Sizes
    @Composable
    @ReadOnlyComposable
    get() = LocalSizes.current
