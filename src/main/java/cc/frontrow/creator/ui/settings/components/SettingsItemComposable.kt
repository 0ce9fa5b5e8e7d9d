/*
 * A single settings row built from resource ids. It resolves the drawable and the string itself,
 * so callers pass only the ids and a click callback. A preview shows one row with sample
 * resources.
 */
package cc.frontrow.creator.ui.settings.components

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * One row of the settings menu: an icon and a label; the whole row is the click target.
 */
@Composable
fun SettingsItemComposable(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // clickable comes before padding, so the vertical padding lies inside the touch target and the
    // ripple covers the whole padded row; the click defaults to doing nothing.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(vertical = MaterialTheme.spacing.large),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A fixed 24 dp icon with no content description, since the label beside it names the row.
        Icon(
            modifier = Modifier.size(24.dp),
            painter = painterResource(id = icon),
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onBackground,
        )
        // The start padding spaces the label from the icon by the theme's large spacing.
        Text(
            modifier = Modifier.padding(start = MaterialTheme.spacing.large),
            text = stringResource(id = text),
            style = MaterialTheme.typography.bodyLarge.copy(
                color = MaterialTheme.colorScheme.onBackground,
                fontWeight = FontWeight.W600,
            ),
        )
    }
}

/**
 * Preview only; it relies on the default no-op click.
 */
@Preview
@Composable
private fun SettingsItemComposablePreview() {
    SettingsItemComposable(
        icon = R.drawable.ic_account_basic_information,
        text = R.string.settings_account_basic_info_title,
    )
}
