/*
 * Draws a scrollable tab row whose indicator width comes from measured tab content: each tab's
 * inner Row hands the shared width list, the density and its index to onTabGloballyPositioned, and
 * drawTabIndicator gets the same list with the selected index. Tab taps only report their index,
 * so the caller decides what is selected.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.theme.neutral350
import cc.frontrow.creator.ui_components.theme.spacing
import tabs.ActivityTab
import tabs.AllActivityTab
import tabs.CommentsActivityTab
import tabs.FollowersActivityTab
import tabs.LikesActivityTab

/**
 * The activity tabs, each with its unread count; the indicator takes the width of the selected
 * tab's content.
 */
@Composable
fun ActivityScrollableRowWithTabs(
    modifier: Modifier = Modifier,
    tabs: List<ActivityTab>,
    selectedTabIndex: Int = 0,
    onTabSelected: (Int) -> Unit = {},
) {
    val density = LocalDensity.current
    // One 0.dp slot per tab, remembered by tab count: going from 4 to 5 tabs starts a fresh list
    // of five zeros, so the list always has one slot per tab.
    val tabWidths = remember(tabs.size) { mutableStateListOf(*Array(tabs.size) { 0.dp }) }
    // Clamps the index into range: with 4 tabs, 7 becomes 3 and -1 becomes 0; with no tabs the
    // range is 0..0, so it is 0.
    val selected = selectedTabIndex.coerceIn(0, (tabs.size - 1).coerceAtLeast(0))
    // divider = {} drops the row's default divider line.
    ScrollableTabRow(
        modifier = modifier,
        selectedTabIndex = selected,
        edgePadding = MaterialTheme.spacing.large,
        containerColor = MaterialTheme.colorScheme.background,
        indicator = drawTabIndicator(selected, tabWidths),
        divider = {},
    ) {
        // Test tags use the tab's position, so reordering the tabs changes which tag a tab
        // carries.
        tabs.forEachIndexed { index, tab ->
            Tab(
                modifier = Modifier.testTag("activity_tab_$index"),
                selected = index == selected,
                onClick = { onTabSelected(index) },
            ) {
                // Only this Row is measured, so the width excludes the Tab's own padding and
                // matches the title plus the count.
                Row(
                    modifier = Modifier
                        .padding(vertical = MaterialTheme.spacing.medium)
                        .onGloballyPositioned(onTabGloballyPositioned(tabWidths, density, index)),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(tab.titleRes()),
                        style = MaterialTheme.typography.labelLarge,
                        color = MaterialTheme.colorScheme.onBackground,
                    )
                    // Only unread activities are counted, so a tab without any shows no number.
                    if (tab.count > 0) {
                        Text(
                            text = tab.count.toString(),
                            style = MaterialTheme.typography.labelMedium,
                            color = MaterialTheme.colorScheme.neutral350,
                        )
                    }
                }
            }
        }
    }
}

/**
 * The when has no else, so ActivityTab must be sealed; a new subtype stops compiling here until it
 * gets a title.
 */
private fun ActivityTab.titleRes(): Int = when (this) {
    is AllActivityTab -> R.string.activity_tab_all
    is CommentsActivityTab -> R.string.activity_tab_comments
    is LikesActivityTab -> R.string.activity_tab_likes
    is FollowersActivityTab -> R.string.activity_tab_followers
}
