/*
 * Supplies a ready-made renderer for ListBottomSheetItem values in the same x_2 slot shape that
 * bottomSheetContentSlot returns. It reads spacing, colors and typography from the theme locals
 * each time it composes.
 */
package cc.frontrow.creator.components.designsystem.bottomsheet

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.x_2
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import theme.LocalFrontrowColors
import theme.LocalFrontrowSpacing
import theme.LocalFrontrowTypography

/**
 * Default item row: an optional icon followed by the text.
 * [ListBottomSheetItem.color] replaces the theme colors of both when set.
 */
val BottomSheetItemRow: @Composable x_2.(ListBottomSheetItem, Modifier) -> Unit = { item, modifier ->
    Row(
        modifier = modifier.padding(LocalFrontrowSpacing.current.md),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When icon is null the row holds only the text. Otherwise the 1dp inner padding inside
        // the 20dp box leaves an 18dp glyph.
        item.icon?.let { iconRes ->
            Icon(
                painter = painterResource(iconRes),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = LocalFrontrowSpacing.current.l)
                    .size(20.dp)
                    .padding(1.dp),
                tint = item.color ?: LocalFrontrowColors.current.icon.primary
            )
        }

        // weight(1f) lets the text fill the width left after the icon, so long text stays inside
        // the row.
        Text(
            text = item.text,
            modifier = Modifier.weight(1f),
            color = item.color ?: LocalFrontrowColors.current.text.primary,
            style = LocalFrontrowTypography.current.body.medium
        )
    }
}
