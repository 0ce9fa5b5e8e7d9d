/*
 * Draws a small dot icon from the circle_4 drawable, padded on both sides by the theme's small
 * spacing, for separating inline items. The tint defaults to the theme's textTertiary color.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing
import cc.frontrow.creator.ui_components.theme.textTertiary

@Composable
fun DotSeparator(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.textTertiary
) {
    // The padding is chained after the caller's modifier, so it is added inside whatever size or
    // offset the caller sets.
    Icon(
        painter = painterResource(R.drawable.circle_4),
        contentDescription = "Dot Separator",
        modifier = modifier.padding(
            horizontal = MaterialTheme.spacing.small
        ),
        tint = color
    )
}
