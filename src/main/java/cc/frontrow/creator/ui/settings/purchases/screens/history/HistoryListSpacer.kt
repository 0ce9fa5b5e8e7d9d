/*
 * Draws an empty gap whose height is the theme's x4 spacing value, placed between and after
 * purchase history list items.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme.LocalSpacing

/**
 * Spacer Lazy List
 */
@Composable
internal fun HistoryListSpacer() {
    Spacer(
        modifier = Modifier
            .height(LocalSpacing.current.x4),
    )
}
