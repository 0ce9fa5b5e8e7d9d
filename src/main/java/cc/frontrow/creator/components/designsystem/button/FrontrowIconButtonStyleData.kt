/*
 * Bundles an icon button's background, content colour, shape and an optional border colour.
 */
package cc.frontrow.creator.components.designsystem.button

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

internal data class FrontrowIconButtonStyleData(val background: Color, val contentColor: Color, val shape: Shape, val border: Color?)
