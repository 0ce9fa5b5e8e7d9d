/*
 * Draws rows for a media player settings dialog: one variant shows a title with a check mark and a
 * tint when selected, and the other shows a drawable icon before a title. Both take the caller's
 * modifier, stay at least 48dp tall and run onClick when tapped.
 */
package cc.frontrow.creator.ui.player.components.content.video.settings

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * isSelected defaults to true, so a caller that omits it gets the tinted, checked look.
 */
@Composable
fun MediaPlayerSettingsDialogMenuItemSelectable(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    title: String,
    isSelected: Boolean = true,
) {
    // clickable comes before clip, so the press ripple is not clipped to the small shape, while
    // the selection background and padding that follow it are.
    Row(
        modifier =
            modifier
                .defaultMinSize(minHeight = 48.dp)
                .clickable(onClick = onClick)
                .clip(
                    MaterialTheme.shapes.small,
                ).then(
                    if (isSelected) {
                        // Uses the same blue as the check tint, at 10% opacity, so the row reads
                        // as selected.
                        Modifier.background(
                            Color(0xFF588AFF).copy(alpha = 0.1f),
                        )
                    } else {
                        // A plain Modifier adds nothing, so unselected rows have no background.
                        Modifier
                    },
                ).padding(horizontal = MaterialTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        // Weight 1 takes the leftover width, which pushes the check to the row's end.
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.neutral50,
            style = MaterialTheme.typography.bodyMedium,
        )
        // Alpha 0 hides the check but keeps its space, so the title's width stays the same when
        // selection toggles.
        Icon(
            imageVector = Icons.Default.Check,
            modifier = Modifier.alpha(if (isSelected) 1f else 0f),
            contentDescription = "check",
            tint = Color(0xFF588AFF),
        )
    }
}

@Composable
fun MediaPlayerSettingsDialogMenuItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = { },
    title: String,
    @DrawableRes icon: Int,
) {
    // This row has no clip, background or horizontal padding, unlike the selectable row.
    Row(
        modifier =
            modifier
                .defaultMinSize(minHeight = 48.dp)
                .clickable(onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        Icon(
            painter = painterResource(id = icon),
            contentDescription = "check",
        )
        Text(
            text = title,
            modifier = Modifier.weight(1f),
            color = MaterialTheme.colorScheme.neutral50,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
