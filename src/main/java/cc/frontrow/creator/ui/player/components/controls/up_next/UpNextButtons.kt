/*
 * Draws a row of two equal buttons: an outlined one that calls onCancelTimer and a filled one that
 * calls onPlayNextItem. The caller's modifier sizes the row, and both callbacks do nothing by
 * default.
 */
package cc.frontrow.creator.ui.player.components.controls.up_next

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Cancel and play-now buttons under the up-next item; both share the row's width evenly.
 */
@Composable
fun UpNextButtons(
    modifier: Modifier = Modifier,
    onCancelTimer: () -> Unit = {},
    onPlayNextItem: () -> Unit = {},
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
    ) {
        // Each button has weight 1, so each gets half of the width left over after the medium
        // spacing between them.
        OutlinedButton(
            modifier = Modifier.weight(1f),
            onClick = onCancelTimer,
        ) {
            Text(text = stringResource(R.string.cancel))
        }
        Button(
            modifier = Modifier.weight(1f),
            onClick = onPlayNextItem,
        ) {
            Text(text = stringResource(R.string.frontrow_player_play))
        }
    }
}
