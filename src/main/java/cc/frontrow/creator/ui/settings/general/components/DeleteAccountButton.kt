/*
 * Draws the full-width, bordered delete-account row for the general settings screen. The row shows
 * a small progress spinner when showLoader is true and otherwise an icon with a label in the
 * errorStrong color. No state is held here: the caller supplies both the loading flag and the
 * click handler. The clickable modifier is not tied to showLoader, so taps still reach onClick
 * while the spinner is shown.
 */
package cc.frontrow.creator.ui.settings.general.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.errorStrong
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun DeleteAccountButton(
    onClick: () -> Unit = {},
    showLoader: Boolean,
) {
    // One shape value feeds both border and clip, so the outline and the clipped area keep the
    // same corners.
    val shape = MaterialTheme.shapes.small

    // Modifier order matters here. The top padding sits outside the border and acts as a margin.
    // The vertical padding is applied before clickable, so the tap area covers the content height
    // inside that padding rather than the whole bordered box.
    Row(
        modifier = Modifier
            .padding(top = MaterialTheme.spacing.xxxLarge)
            .fillMaxWidth()
            .border(1.dp, MaterialTheme.colorScheme.neutral600, shape)
            .clip(shape)
            .padding(vertical = MaterialTheme.spacing.xLarge)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The spinner replaces the icon and label instead of disabling the row, so the same
        // bordered frame stays in place.
        if (showLoader) {
            CircularProgressIndicator(
                modifier = Modifier.size(24.dp),
                color = MaterialTheme.colorScheme.primary,
                strokeWidth = 2.dp
            )
        } else {
            Image(
                painter = painterResource(R.drawable.ic_delete),
                contentDescription = "delete icon"
            )
            // The start padding separates the label from the icon.
            Text(
                modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
                text = stringResource(R.string.general_settings_delete_account),
                style = MaterialTheme.typography.bodyMedium.copy(
                    color = MaterialTheme.colorScheme.errorStrong,
                    fontWeight = FontWeight.W600,
                ),
            )
        }
    }
}
