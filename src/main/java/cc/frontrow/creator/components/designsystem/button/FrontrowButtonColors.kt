package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Resolved colours and shape of a text button. A null [iconColor] leaves icons untinted;
 * the loader takes the content colour unless a style sets its own.
 */
data class FrontrowButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val iconColor: Color?,
    val loaderColor: Color = contentColor,
    val shape: Shape,
    val borderColor: Color? = null,
)

/**
 * Colour of a link button's text and icons.
 */
data class FrontrowLinkButtonColors(val contentColor: Color)

/**
 * Container and icon sizes of an icon button.
 */
data class FrontrowIconButtonMetrics(val containerSize: Dp, val iconSize: Dp)
