/*
 * Draws a compact, clickable row with a tinted icon and an optional text label taken from a string
 * resource. An optional faint background sits behind it. The same resolved label serves as both
 * the visible text and the icon's content description.
 */
package cc.frontrow.creator.ui.player.components.comments

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.sizing
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * An icon action under a comment (react, reply), with its label beside the icon when one is given;
 * the label also describes the icon.
 */
@Composable
fun CommentActionButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconId: Int,
    @StringRes contentDescriptor: Int? = null,
    onClick: () -> Unit = {},
    withBackground: Boolean = false,
) {
    // One shape is used for both the background and the clip, so the background and the click
    // ripple share the same rounded outline.
    val shape = MaterialTheme.shapes.medium
    // The label is null when no resource id is given. In that case the icon has no content
    // description and no text is drawn.
    val label = contentDescriptor?.let { stringResource(it) }
    // The modifiers run in order: background, clip, clickable, then padding. Because padding comes
    // last, the padded area is part of the touch target. The tinted background is neutral50 at 5%
    // alpha only when withBackground is true, and transparent otherwise.
    Row(
        modifier = modifier
            .background(
                color = if (withBackground) MaterialTheme.colorScheme.neutral50.copy(alpha = 0.05f) else Color.Transparent,
                shape = shape,
            )
            .clip(shape)
            .clickable(onClick = onClick)
            .padding(horizontal = MaterialTheme.spacing.small, vertical = MaterialTheme.spacing.small),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
    ) {
        // The icon is sized from the theme's large sizing and tinted neutral50 to match the label
        // text.
        Icon(
            modifier = Modifier.size(MaterialTheme.sizing.large),
            painter = painterResource(id = iconId),
            contentDescription = label,
            tint = MaterialTheme.colorScheme.neutral50,
        )
        // The label is placed beside the icon with the row's small spacing between them.
        label?.let {
            Text(text = it, style = MaterialTheme.typography.labelLarge, color = MaterialTheme.colorScheme.neutral50)
        }
    }
}
