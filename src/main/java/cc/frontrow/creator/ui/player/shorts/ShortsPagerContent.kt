/*
 * Supplies the content of each pager page. It looks up the paging item at the page index, gets a
 * per-item SingleShortViewModel from Koin and shows it in SingleShortComposable with bottom-sheet
 * insets set to NONE. A launched effect keyed on whether the page is current passes the model the
 * visibility state and the scroll state, and the model's UI state is reset when the page is
 * disposed.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.Z_2
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.components.designsystem.bottomsheet.FrontrowBottomSheetInsets
import cc.frontrow.creator.components.designsystem.bottomsheet.LocalFrontrowBottomSheetInsets
import content.ContentItem
import org.koin.compose.getKoin
import org.koin.core.parameter.parametersOf

/**
 * Implements the pager's page lambda type, so an instance can be passed directly as page content;
 * the four callbacks are forwarded unchanged.
 */
class ShortsPagerContent(
    val lazyPagingItems: LazyPagingItems<ContentItem>,
    val videoAnchorId: String,
    val scrollState: Z_2<*>,
    val pagerState: PagerState,
    val onRefresh: () -> Unit,
    val onShortAction: (Any?) -> Unit,
    val onShortChanged: (Any?) -> Unit,
    val onExpandableAction: (Any?) -> Unit
) : @Composable PagerScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: PagerScope, index: Int) {
        // Indexing LazyPagingItems also tells paging which item was accessed; a null item, not yet
        // loaded, renders nothing.
        lazyPagingItems[index]?.let { contentItem ->
            // Whether this page is the one currently shown by the pager
            val isViewVisible = remember { derivedStateOf { pagerState.currentPage == index } }
            val koin = getKoin()
            // Keyed on contentId, so recompositions reuse the model and a new one is fetched only
            // when the page shows a different item.
            val singleShortViewModel: SingleShortViewModel = remember(contentItem.contentId) {
                koin.get<SingleShortViewModel> { parametersOf(contentItem, videoAnchorId) }
            }
            // onDispose runs when the page leaves composition or contentItem changes.
            DisposableEffect(contentItem) {
                onDispose { singleShortViewModel.resetUiState() }
            }
            // Reading the value subscribes this composition, so the effect restarts each time the
            // page gains or loses current status.
            val isVisible = isViewVisible.value
            LaunchedEffect(
                isVisible,
                ShortsScreenShortsPagerClosure4x2x1(singleShortViewModel, isViewVisible, scrollState)
            )

            CompositionLocalProvider(LocalFrontrowBottomSheetInsets provides FrontrowBottomSheetInsets.NONE) {
                SingleShortComposable(
                    singleShortViewModel,
                    onRefresh,
                    onShortAction,
                    onShortChanged,
                    onExpandableAction
                )
            }
        }
    }
}
