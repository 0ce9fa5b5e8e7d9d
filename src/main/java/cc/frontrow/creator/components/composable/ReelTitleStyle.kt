/*
 * Groups a text style with the horizontal and bottom padding used for a reel title.
 */
package cc.frontrow.creator.components.composable

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

internal data class ReelTitleStyle(
    val textStyle: TextStyle,
    val paddingHorizontal: Dp,
    val paddingBottom: Dp,
)
