/*
 * Extensions that read a paging list's refresh and append load states to choose between
 * full-screen and bottom-of-list error or progress UI, and draw the matching error view. Refresh
 * states stand for the whole screen, while append states only count once at least one item is
 * loaded.
 */
package cc.frontrow.creator.ui.common.pagingcontainer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.ui.utils.toUIErrorReason
import cc.frontrow.creator.ui_components.composable.BottomErrorComposable
import cc.frontrow.creator.ui_components.composable.ErrorReason
import cc.frontrow.creator.ui_components.composable.FullScreenErrorComposable

@Composable
fun LazyPagingItems<*>.PaginationFullScreenErrorComposable(
    modifier: Modifier = Modifier,
    customOnRetry: (() -> Unit)? = null
) {
    // refreshThrowable is null unless refresh is in error, so a call outside an error state shows
    // the unexpected-error reason.
    val error: ErrorReason = (refreshThrowable()?.toUIErrorReason()) ?: ErrorReason.UNEXPECTED_ERROR
    // Falls back to a full refresh when no custom retry action is given
    FullScreenErrorComposable(modifier, error, { customOnRetry?.invoke() ?: refresh() })
}

@Composable
fun LazyPagingItems<*>.PaginationBottomErrorComposable(
    modifier: Modifier = Modifier,
    offlineExtraState: Boolean = false,
    onGoToDownloads: () -> Unit = {}
) {
    val error: ErrorReason = (appendThrowable()?.toUIErrorReason()) ?: ErrorReason.UNEXPECTED_ERROR
    // Retry re-attempts the failed load instead of reloading the whole list.
    BottomErrorComposable(
            modifier,
            error,
            { retry() },
            offlineExtraState,
            onGoToDownloads
    )
}

fun LazyPagingItems<*>.refreshThrowable(): Throwable? = (loadState.refresh as? LoadState.Error)?.error
fun LazyPagingItems<*>.appendThrowable(): Throwable? = (loadState.append as? LoadState.Error)?.error

fun LazyPagingItems<*>.isFullScreenLoadingError(): Boolean {
    return loadState.refresh is LoadState.Error
}

fun LazyPagingItems<*>.isPaginationLoadingError(): Boolean {
    // With zero items an append error returns false, so no bottom error shows under an empty list.
    return loadState.append is LoadState.Error && itemCount > 0
}

fun LazyPagingItems<*>.isFullScreenLoadingProgress(): Boolean {
    return loadState.refresh is LoadState.Loading
}

fun LazyPagingItems<*>.isPaginationLoadingProgress(): Boolean {
    return loadState.append is LoadState.Loading && itemCount > 0
}
