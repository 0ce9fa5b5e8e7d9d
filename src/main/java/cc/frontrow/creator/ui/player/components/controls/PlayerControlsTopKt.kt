/*
 * Draws the player's 60 dp top bar: a down-arrow button, a one-line title filling the leftover
 * width, and a cast button shown only when casting is available. Tapping anywhere on the row calls
 * onNavUp, while the cast button calls onCastClicked.
 */
package cc.frontrow.creator.ui.player.components.controls

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.media.entities.CastingState
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.composable.contentModifier
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun PlayerControlsTop(
    modifier: Modifier = Modifier,
    onNavUp: () -> Unit = {},
    onCastClicked: () -> Unit = {},
    isCastAvailable: Boolean,
    castingState: CastingState,
    title: String,
) = Row(
    modifier = modifier
        .height(60.dp)
        .clickable { onNavUp() }
        .contentModifier(),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium)
) {
    // The arrow reuses the row's onNavUp handler, so both call the same navigation.
    BoxWithIcon(onclickAction = onNavUp, imageVector = Icons.Default.KeyboardArrowDown)
    // Weight 1f lets the title take all remaining width, so a long title ends in an ellipsis
    // instead of pushing the cast button out.
    Text(
        modifier = Modifier.weight(1f),
        text = title,
        style = MaterialTheme.typography.bodyMedium,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        fontWeight = FontWeight.SemiBold,
        color = MaterialTheme.colorScheme.neutral50
    )
    // When isCastAvailable is false no cast button is composed, and the title widens into that
    // space.
    if (isCastAvailable)
        BoxWithIcon(
            onclickAction = onCastClicked,
            icon = when (castingState) {
                // Only Connected shows the connected icon; every other state shows the plain cast
                // icon.
                CastingState.Connected -> R.drawable.ic_cast_connected
                else                   -> R.drawable.ic_cast
            }
        )

}
