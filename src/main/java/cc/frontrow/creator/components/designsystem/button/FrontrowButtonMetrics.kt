/*
 * Groups a button's horizontal padding, minimum height, text style and icon spacing; only this
 * module can construct it.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class FrontrowButtonMetrics internal constructor(val horizontalPadding: Dp, val minHeight: Dp, val textStyle: TextStyle, val iconSpacing: Dp)
