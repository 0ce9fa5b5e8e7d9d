/*
 * Pairs a link button's text style with its icon size.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

data class FrontrowLinkButtonMetrics(val textStyle: TextStyle, val iconSize: Dp)
