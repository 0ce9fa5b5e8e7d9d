package cc.frontrow.creator.components.designsystem.avatar

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

/**
 * Size configuration for avatars.
 *
 * @param containerSize The total size of the avatar container in [androidx.compose.ui.unit.Dp]
 * @param textStyle The text style to use for initials display
 * @param iconSize The size of the icon component in [androidx.compose.ui.unit.Dp]
 */
data class AvatarSize(val containerSize: Dp, val textStyle: TextStyle, val iconSize: Dp)
