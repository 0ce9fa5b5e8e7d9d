/*
 * Draws one grid cell of a paged container list. It looks up the item at the given index and, when
 * content is present, draws it with the shared item composable. The cell gets bottom padding from
 * the theme spacing and a lock type derived from the current user's role and subscription tier. It
 * uses the grid or column preview provider, chosen by the layout flag. A click passes that content
 * to the supplied callback, and an index with no loaded content draws nothing.
 */
package cc.frontrow.creator.ui.container

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.container.PageContainerItemRef
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.ui.common.pageitem.PageContainerItemComposable
import cc.frontrow.creator.ui.common.pageitem.provider.ColumnContainerItemPreviewProvider
import cc.frontrow.creator.ui.common.pageitem.provider.GridContainerItemPreviewProvider
import cc.frontrow.creator.ui.utils.lockType
import cc.frontrow.creator.ui_components.theme.spacing

internal class PageContainerDetailsComposablePageContainerDetailsComposableClosure4x1x2x3(
    private val items: LazyPagingItems<PageContainerItemRef>,
    private val modifier: Modifier,
    private val isGrid: Boolean,
    private val gridItemContentProvider: GridContainerItemPreviewProvider,
    private val columnItemContentProvider: ColumnContainerItemPreviewProvider,
    private val userProfileState: State<UserProfile?>,
    private val onPageItemClick: (PageItemContent) -> Unit
) : @Composable LazyGridItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        // Indexing can yield null for a position that is not yet loaded, and the item's content
        // can also be null.
        val item = items[index]?.content
        if (item != null) {
            // Reading userProfileState.value during composition ties this cell to profile changes;
            // a null profile passes null for both role and tier.
            PageContainerItemComposable(
                modifier = modifier.padding(0.dp, 0.dp, 0.dp, MaterialTheme.spacing.xLarge),
                item = item,
                lockType = item.lockType(
                    role = userProfileState.value?.role,
                    subscriptionTier = userProfileState.value?.subscriptionTier
                ),
                itemProvider =
                if (isGrid) {
                    gridItemContentProvider
                } else {
                    columnItemContentProvider
                },
                onClick = { onPageItemClick(item) }
            )
        }
    }
}
