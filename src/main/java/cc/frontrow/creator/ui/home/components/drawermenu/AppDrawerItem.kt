/*
 * Renders one tappable row of the drawer menu, with a 16dp icon followed by the item's title,
 * left-aligned and centered vertically in a full-width row. The item's accentItem flag drives
 * every style choice. When it is set, the icon tint and text color use the theme's primary color
 * and the title is SemiBold; otherwise they use onBackground and Normal weight.
 */
package cc.frontrow.creator.ui.home.components.drawermenu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import cc.frontrow.creator.ui_components.theme.spacing

/**
 * Draws one fixed-height drawer row. A click hands only item.navOption to onClick, not the
 * whole item, so the caller decides navigation from the option alone.
 */
@Composable
internal fun AppDrawerItem(item: AppDrawerItemInfo, onClick: (MainDrawerNavOption) -> Unit) {
    // Because clickable comes after padding in the chain, the xLarge horizontal inset lies outside
    // the tap target, while the full 40dp height stays tappable.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(40.dp)
            .padding(horizontal = MaterialTheme.spacing.xLarge)
            .clickable { onClick(item.navOption) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val color =
            if (item.accentItem) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onBackground
            }

        // The title string doubles as the icon's content description, so accessibility services
        // announce the same label the Text shows.
        Icon(
            painter = painterResource(item.iconRes),
            contentDescription = stringResource(item.titleRes),
            modifier = Modifier.size(16.dp),
            tint = color,
        )

        // This follows the same rule as the icon tint, so an accent row's icon and text always
        // match.
        val textColor =
            if (item.accentItem) {
                MaterialTheme.colorScheme.primary
            } else {
                MaterialTheme.colorScheme.onBackground
            }

        val fontWeight =
            if (item.accentItem) {
                FontWeight.SemiBold
            } else {
                FontWeight.Normal
            }

        // The medium start padding is the only gap between the icon and the title, since the Row
        // uses Arrangement.Start with no spacing.
        Text(
            text = stringResource(item.titleRes),
            modifier = Modifier.padding(start = MaterialTheme.spacing.medium),
            color = textColor,
            fontWeight = fontWeight,
            textAlign = TextAlign.Start,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
