/*
 * Draws a circular, clickable container of containerSize with an icon centred inside it, taken
 * from a drawable resource, an ImageVector, or both. The caller's modifier gets the round
 * background from playerRoundParentIcon unless transparentBackground is set. It is then clipped to
 * a circle, sized, and made clickable so that onclickAction fires on a tap anywhere in the circle.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50

@Composable
fun BoxWithIcon(
    modifier: Modifier = Modifier,
    onclickAction: () -> Unit = { },
    @DrawableRes
    icon: Int? = null,
    imageVector: ImageVector? = null,
    containerSize: Dp = 44.dp,
    iconSize: Dp = 24.dp,
    transparentBackground: Boolean = false,
    iconTint: Color = MaterialTheme.colorScheme.neutral50,
) {
    // Clip is applied before clickable, so the press ripple is bounded by the circle rather than
    // the square bounds.
    Box(
        // The round parent background is only applied when the background is not transparent
        modifier = (if (transparentBackground) modifier else modifier.playerRoundParentIcon())
            .clip(CircleShape)
            .size(containerSize)
            .clickable { onclickAction() },
    ) {
        // Both icons are drawn, stacked in the centre, if both are given; with neither, the box
        // stays empty but clickable.
        icon?.let {
            Icon(
                painter = painterResource(id = icon),
                contentDescription = "icon with action",
                modifier = Modifier.Companion
                    .size(iconSize)
                    .align(Alignment.Center),
                tint = iconTint,
            )
        }

        imageVector?.let {
            // This icon is sized at a fixed 24.dp and does not use iconSize.
            Icon(imageVector = imageVector, contentDescription = "Cast", modifier = Modifier.Companion.size(24.dp).align(Alignment.Center), tint = iconTint)
        }
    }
}
