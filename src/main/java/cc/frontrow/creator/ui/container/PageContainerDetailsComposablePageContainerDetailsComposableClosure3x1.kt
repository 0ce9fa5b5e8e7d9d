/*
 * Returns the refresh load state of the paging items each time it is called, so callers get the
 * current value rather than a captured one.
 */
package cc.frontrow.creator.ui.container

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.container.PageContainerItemRef

internal class PageContainerDetailsComposablePageContainerDetailsComposableClosure3x1(
    private val items: LazyPagingItems<PageContainerItemRef>
) : () -> LoadState {
    override fun invoke(): LoadState {
        return items.loadState.refresh
    }
}
