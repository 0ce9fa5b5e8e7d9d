/*
 * Builds the LazyColumn content for the page containers view as a function over LazyListScope: a
 * header item first, then one row per paged item when hasPagedItems is true, then an append
 * loading row at the end. All inputs come through the constructor, so one instance holds the
 * values of one composition.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import analytics.AnalyticsTracker
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Dp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.home.HomeAction
import home.ContainersContent
import home.HomeUiState

internal class PageContentLazyColumnBlock(
    private val hasPagedItems: Boolean,
    private val pageContainers: LazyPagingItems<PageContainerInfo>,
    private val homeUiState: HomeUiState,
    private val horizontalPadding: Dp,
    private val verticalPadding: Dp,
    private val content: ContainersContent,
    private val savedState: MutableIntState,
    private val role: UserRole?,
    private val onItemClick: ((PageContainerInfo) -> Unit)?,
    private val userSession: AnalyticsTracker,
    private val onAction: (HomeAction) -> Unit,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            PageContentHeaderItem(horizontalPadding, verticalPadding, content, hasPagedItems, savedState, role)
        }

        // Rows are keyed by container id so list positions follow items across reloads; without
        // hasPagedItems only the header is emitted.
        if (hasPagedItems) {
            lazyColumn.items(
                count = pageContainers.itemCount,
                key = pageContainers.itemKey { it.id },
            ) { index ->
                PageContainerListItem(pageContainers, index, onItemClick, role, userSession, onAction)
            }
        }

        // The append row needs an append load in progress and at least one item; it is hidden when
        // load states are hidden or cached content is shown.
        if (pageContainers.loadState.append is LoadState.Loading && pageContainers.itemCount > 0) {
            val hideAppendIndicator =
                if (!homeUiState.hideLoadStates) {
                    homeUiState.showCachedContent
                } else {
                    true
                }
            if (!hideAppendIndicator) {
                lazyColumn.item {
                    AppendLoadingItem()
                }
            }
        }
    }
}
