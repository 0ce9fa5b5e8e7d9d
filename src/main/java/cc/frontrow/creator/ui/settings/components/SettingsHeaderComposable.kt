/*
 * Draws a settings screen header as one full-width row: a circular outlined back button followed
 * by the title, both vertically centred. The caller supplies the title and the back action.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.BoxWithIcon
import cc.frontrow.creator.ui_components.theme.neutral600
import cc.frontrow.creator.ui_components.theme.spacing

@Composable
fun SettingsHeaderComposable(
    modifier: Modifier = Modifier,
    title: String = "",
    onBackClick: () -> Unit = {},
) {
    // The caller's modifier comes first, so the full-width stretch and theme padding are added
    // after whatever the caller set.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(
                    horizontal = MaterialTheme.spacing.xLarge,
                    vertical = MaterialTheme.spacing.small,
                ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The border uses CircleShape around the 40 dp container, giving a round outline. Taps go
        // straight to onBackClick, which does nothing by default.
        BoxWithIcon(
            modifier = Modifier.border(1.dp, MaterialTheme.colorScheme.neutral600, CircleShape),
            onclickAction = onBackClick,
            icon = R.drawable.ic_back,
            containerSize = 40.dp,
            iconTint = MaterialTheme.colorScheme.onBackground,
        )
        // The start padding keeps the title clear of the button. With the default empty title, the
        // row shows only the button.
        Text(
            text = title,
            modifier = Modifier.padding(start = MaterialTheme.spacing.large),
            style =
                MaterialTheme.typography.headlineMedium.copy(
                    color = MaterialTheme.colorScheme.onBackground,
                    fontWeight = FontWeight.W600,
                ),
        )
    }
}

@Preview
@Composable
private fun SettingsHeaderComposablePreview() {
    // Only the title is passed, so the back click keeps its empty default.
    SettingsHeaderComposable(title = "General settings")
}
