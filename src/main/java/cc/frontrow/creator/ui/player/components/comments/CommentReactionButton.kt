/*
 * Draws a tappable label: a row whose background is tinted and clipped to the theme's medium
 * shape, padded by theme spacing, and holding one text in the labelLarge style and neutral50
 * color. The caller gives the text and may pass a click handler and a background color. The
 * default handler does nothing.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun CommentReactionButton(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit = {},
    background: Color = MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f),
) {
    // The shape is read once so that background and clip use the same shape.
    val shape = MaterialTheme.shapes.medium
    // Modifier order matters here. Clip comes before clickable, so the press indication stays
    // inside the shape. Padding comes after clickable, so the padded area can also be tapped.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .background(
                color = background,
                shape = shape,
            )
            .clip(
                shape = shape,
            )
            .clickable(
                onClick = onClick,
            )
            .padding(
                horizontal = MaterialTheme.spacing.medium,
                vertical = MaterialTheme.spacing.small,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // This start padding is added to the row's medium horizontal padding, so the left inset is
        // larger than the right.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    start = MaterialTheme.spacing.small,
                ),
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.colorScheme.neutral50,
        )
    }
}
