/*
 * Turns a row-scoped item renderer into an x_2-scoped slot. The slot pads the row horizontally and
 * gives the item all remaining width. It appends a trailing icon only when the item equals the
 * selected value.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import theme.LocalFrontrowColors
import theme.LocalFrontrowSpacing

/**
 * Wraps [itemContent] in a row and marks the [selected] item with a trailing icon.
 */
fun <T> bottomSheetContentSlot(
    itemContent: @Composable RowScope.(T, Modifier) -> Unit,
    selected: T?,
): @Composable x_2.(T, Modifier) -> Unit = { item, itemModifier ->
    Row(
        modifier = itemModifier.padding(horizontal = LocalFrontrowSpacing.current.md),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) hands the item whatever width is left, which keeps the optional icon pinned
        // to the end of the row.
        itemContent(item, Modifier.weight(1f))

        // Selected-item indicator
        if (selected == item) {
            // The match uses ==, so every item equal to selected gets the icon. A null selected
            // marks only null items, if T allows them.
            Icon(
                painter = painterResource(2131231296),
                contentDescription = null,
                modifier = Modifier
                    .padding(start = LocalFrontrowSpacing.current.md)
                    .size(LocalFrontrowSpacing.current.xl),
                tint = LocalFrontrowColors.current.icon.primary
            )
        }
    }
}
