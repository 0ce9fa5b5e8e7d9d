/*
 * Shows each purchase history entry in a full-size, centered lazy column, reading the list anew
 * through the trigger call at each access.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.history

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import uistate.InvalidatePageContainerItemsTrigger

/**
 * History List Content
 *
 * Lazy list of purchase history items, keyed by item id rather than index.
 */
@Composable
internal fun HistoryLazyListContent(
    history: InvalidatePageContainerItemsTrigger<List<PurchaseHistoryUIItem>>,
) = LazyColumn(
    modifier = Modifier
        .fillMaxSize(),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    items(
        count = history().size,
        key = { index -> history()[index].id },
    ) { index ->
        HistoryItem(history()[index])

        // Skips the gap after the last item; the separate spacer item below ends the list.
        if (index < history().lastIndex) {
            HistoryListSpacer()
        }
    }

    // Added even for an empty history, leaving one spacer on its own.
    item {
        HistoryListSpacer()
    }
}
