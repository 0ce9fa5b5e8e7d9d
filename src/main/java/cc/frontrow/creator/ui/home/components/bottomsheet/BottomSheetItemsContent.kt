/*
 * Lays out drawer option rows in a column for a bottom sheet. Each row is an AppDrawerItem that is
 * given onItemClick directly, so the caller decides what a tap does, including closing the sheet.
 * The column keeps its rows clear of the navigation bar.
 */
package cc.frontrow.creator.ui.home.components.bottomsheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.home.components.drawermenu.AppDrawerItem
import cc.frontrow.creator.ui.home.components.drawermenu.AppDrawerItemInfo
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui_components.theme.spacing

/**
 * The rows of a sheet of drawer options, drawn as the drawer draws them; a tap hands the row's
 * option to [onItemClick].
 */
@Composable
fun BottomSheetItemsContent(
    items: List<AppDrawerItemInfo>,
    onItemClick: (MainDrawerNavOption) -> Unit,
) {
    // The padding adds up: first the navigation bar inset, then xLarge below the last row, with
    // small gaps between rows.
    Column(
        modifier = Modifier
            .navigationBarsPadding()
            .padding(bottom = MaterialTheme.spacing.xLarge),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
    ) {
        // Rows keep the order of the items list.
        items.forEach { item -> AppDrawerItem(item, onItemClick) }
    }
}
