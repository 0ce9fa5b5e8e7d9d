/*
 * Lays out one tier card as a column: a tint band, a title row, then a benefit list. showTitle
 * switches the band between a box holding a label and a fixed-height strip. Each benefit's
 * isLowerTier picks its icon and content description, while the tint is the same for every row.
 */
package cc.frontrow.creator.ui.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import app.subscription.Benefits
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.spacing

import java.util.Locale

/**
 * One membership tier: a band in the tier's [tintColor] (with the "current" header when [showTitle]),
 * the tier's [title], then one row per benefit, checked in the tint; a benefit that a lower tier
 * already lists gets the other check mark.
 */
@Composable
fun SubscriptionTiersContent(
    modifier: Modifier = Modifier,
    title: String,
    tintColor: Color,
    tiers: List<Benefits>,
    showTitle: Boolean,
) {
    // The outer column spans the full width and ends with xLarge bottom padding below the last
    // benefit's spacer.
    Column(modifier = modifier.fillMaxWidth().padding(bottom = MaterialTheme.spacing.xLarge)) {
        val fullWidth = Modifier.fillMaxWidth()
        // With showTitle the band wraps the label's height; without it the band is a plain strip
        // of medium height. Both are filled with tintColor, so a band is always shown.
        Box(
            modifier = (if (showTitle) fullWidth.wrapContentHeight() else fullWidth.height(MaterialTheme.spacing.medium))
                .background(tintColor),
        ) {
            if (showTitle) {
                Text(
                    text = stringResource(2131952142).uppercase(Locale.ROOT),
                    modifier = Modifier.padding(vertical = MaterialTheme.spacing.small).align(Alignment.Center),
                    style = MaterialTheme.typography.labelSmall.copy(color = MaterialTheme.colorScheme.onBackground),
                )
            }
        }

        // Title row
        Row(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.large,
                top = MaterialTheme.spacing.large,
                end = MaterialTheme.spacing.large,
            ),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(MaterialTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(text = title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodyMedium)
            // The weighted Spacer takes the row's leftover width, which keeps the title at the
            // start.
            Spacer(modifier = Modifier.weight(1f))
        }
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.xLarge))

        // Benefits column
        Column(modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium).padding(horizontal = MaterialTheme.spacing.large)) {
            // The two stacked horizontal paddings on this column add up to medium plus large on
            // each side. Benefits are drawn in list order, and an empty tiers list draws only the
            // band and the title.
            for (benefit in tiers) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // isLowerTier true gives ic_check_circle and "lower tier" in the description;
                    // false gives ic_check_circle_filled and "current tier". Every icon carries
                    // the same test tag, so a test finds one match per benefit.
                    Icon(
                        painter = painterResource(if (benefit.isLowerTier) R.drawable.ic_check_circle else R.drawable.ic_check_circle_filled),
                        contentDescription = "check mark ${if (benefit.isLowerTier) "lower tier" else "current tier"}",
                        modifier = Modifier.size(MaterialTheme.spacing.large).testTag("subscriptionIcon"),
                        tint = tintColor,
                    )
                    Spacer(modifier = Modifier.size(MaterialTheme.spacing.small))
                    Text(text = benefit.title, color = MaterialTheme.colorScheme.onBackground, style = MaterialTheme.typography.bodySmall)
                }
                // This xSmall spacer follows every row, the last one included.
                Spacer(modifier = Modifier.size(MaterialTheme.spacing.xSmall))
            }
        }
    }
}
