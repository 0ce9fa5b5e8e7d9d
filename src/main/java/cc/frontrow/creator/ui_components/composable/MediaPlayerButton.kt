/*
 * Draws a round, translucent-backed icon button for the media player, where the caller picks the
 * drawable, the click action, the accessibility text and one of two sizes. The circular backdrop
 * comes from playerRoundParentIcon, and the tint from the theme's neutral50 colour.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50

/**
 * When enabled is false, IconButton ignores clicks and onClickAction never runs, but the button
 * stays visible.
 */
@Composable
fun MediaPlayerButton(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    onClickAction: () -> Unit = {},
    description: String,
    isLargeButton: Boolean = false,
    enabled: Boolean = true,
) {
    IconButton(
        onClick = onClickAction,
        modifier = modifier.playerRoundParentIcon(),
        enabled = enabled,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = description,
            modifier = Modifier
                .size(
                    if (isLargeButton) {
                        40.dp
                    } else {
                        32.dp
                    },
                )
                .padding(4.dp),
            tint = MaterialTheme.colorScheme.neutral50,
        )
    }
}
