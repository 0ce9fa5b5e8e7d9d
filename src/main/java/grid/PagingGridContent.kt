/*
 * Wraps grid content so each invocation emits the caller's items and then, when conditions hold,
 * one extra item sized by GridSpanProvider.
 */
package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.paging.P_2
import androidx.paging.compose.LazyPagingItems

class PagingGridContent(
    val gridContent: (LazyGridScope) -> Unit,
    val pagingItems: LazyPagingItems<*>,
    val showLoading: Boolean,
    val span: Int
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        // Caller content goes first, so the extra item is always last.
        gridContent(scope)

        // Adds one trailing item spanning the given width when items are present
        if (pagingItems.d().c is P_2 &&
            pagingItems.c() > 0 &&
            showLoading
        ) {
            with(scope) {
                // A span of zero or less throws IllegalArgumentException.
                item(span = GridSpanProvider(span), content = GridItemContent)
            }
        }
    }
}
