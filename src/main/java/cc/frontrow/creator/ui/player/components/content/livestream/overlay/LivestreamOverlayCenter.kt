/*
 * Lays out one icon button in a row, sized by screen orientation, for the middle of the livestream
 * overlay.
 */
package cc.frontrow.creator.ui.player.components.content.livestream.overlay

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.MediaPlayerButton

@Composable
fun LivestreamOverlayCenter(
    modifier: Modifier = Modifier,
    isLandscape: Boolean,
) {
    // With a single child, SpaceEvenly puts it at the horizontal center, and CenterVertically
    // centers it in the row's height.
    Row(modifier = modifier, horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically) {
        // The button is 88.dp in landscape and 66.dp otherwise; its click action is empty, so it
        // only shows the icon.
        MediaPlayerButton(
            modifier = Modifier.then(Modifier.size(if (isLandscape) 88.dp else 66.dp)),
            icon = R.drawable.ic_upcoming,
            onClickAction = {},
            description = "state icon",
        )
    }
}
