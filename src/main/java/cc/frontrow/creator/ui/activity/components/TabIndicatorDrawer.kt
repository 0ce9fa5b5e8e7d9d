/*
 * Builds the tab row's indicator slot, a 2.dp primary-colored line that customTabIndicatorOffset
 * sizes and places using the selected tab's measured width.
 */
package cc.frontrow.creator.ui.activity.components

import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.unit.dp

/**
 * tabIndex must be valid for both tabPositions and tabWidths, or either lookup throws.
 */
fun drawTabIndicator(
    tabIndex: Int,
    tabWidths: SnapshotStateList<Dp>
): @Composable (tabPositions: List<TabPosition>) -> Unit = { tabPositions ->
    TabRowDefaults.SecondaryIndicator(
        modifier = Modifier.customTabIndicatorOffset(
            currentTabPosition = tabPositions[tabIndex],
            currentTabWidth = tabWidths[tabIndex],
        ),
        height = 2.dp,
        color = MaterialTheme.colorScheme.primary,
    )
}
