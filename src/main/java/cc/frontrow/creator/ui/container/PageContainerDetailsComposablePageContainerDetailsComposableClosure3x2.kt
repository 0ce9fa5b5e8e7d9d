/*
 * Takes a load state and shows the retry snackbar visuals when that state is an error while paged
 * items are already present. It passes a callback that refreshes the paged items.
 */
package cc.frontrow.creator.ui.container

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.data.model.container.PageContainerItemRef
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackBarHostState

internal class PageContainerDetailsComposablePageContainerDetailsComposableClosure3x2(
    private val items: LazyPagingItems<PageContainerItemRef>,
    private val snackBarState: DefaultSnackBarHostState,
    private val errorRetry: CreatorSnackbarVisuals,
) : suspend (LoadState) -> Unit {
    override suspend fun invoke(it: LoadState) {
        // With zero items the snackbar is skipped, so an error on an empty list leaves handling to
        // other code.
        if (it is LoadState.Error && items.itemCount > 0) {
            snackBarState.show(
                errorRetry,
                { items.refresh() }
            )
        }
    }
}
