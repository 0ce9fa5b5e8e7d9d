/*
 * Renders two kinds of home page content: an extension page, and a paged list of page containers
 * with a header, a paging banner and loading or error states. Both read HomeUiState, report user
 * input through onAction and start a once-only effect that receives scrollToTopFlow. In the
 * containers view, the saved headerOffset and savedState are shared by the nested scroll
 * connection, several effects and PageContentLazyColumnBlock, which lays out the header and rows.
 */
package cc.frontrow.creator.ui.home.components.pagecontent

import analytics.LocalAnalyticsTracker
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.components.composable.ErrorContent
import cc.frontrow.creator.components.composable.ErrorReason
import cc.frontrow.creator.components.composable.LoadingContent
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.ui.home.HomeAction
import cc.frontrow.creator.ui.home.HomeViewModel
import dimens.dpToPx
import dimens.pxToDp
import home.ContainersContent
import home.ExtensionContent
import home.HomeUiState
import kotlinx.coroutines.flow.h_2
import loadresult.LoadResult
import pagingui.PagingBanner
import pagingui.hasLoadError
import pagingui.isLoading
import pagingui.loadError
import pagingui.showsBanner
import theme.LocalAppTheme
import theme.LocalSpacing
import webcontent.WebContentConfig

@Composable
fun ExtensionsHomePageContentComposable(
    modifier: Modifier = Modifier,
    content: ExtensionContent,
    homeUiState: HomeUiState,
    webViewStore: HomeViewModel,
    onAction: (HomeAction) -> Unit,
    scrollToTopFlow: h_2<Unit>,
) {
    val toolbarHeight = LocalSpacing.current.toolbarHeight
    val tabRowHeight = LocalSpacing.current.tabRowHeight
    // The key joins a fixed prefix with the extension id, so each extension gets its own entry in
    // webViewStore; an id of x gives "HomeExtension-x".
    val webViewKey = "HomeExtension-" + content.extension.id
    // Saved across recreation so back handling survives a configuration change; it starts false,
    // so the back handler stays off until the effect below sets it.
    val canGoBack = rememberSaveable { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current

    // Sets the back flag while this is shown for the lifecycle owner, and clears it when the owner
    // changes or this leaves composition, so a stale true cannot keep intercepting back presses.
    DisposableEffect(lifecycleOwner) {
        canGoBack.value = true
        onDispose { canGoBack.value = false }
    }

    // Keyed on Unit, so it starts once; a later onAction instance is not passed to the running
    // closure.
    LaunchedEffect(Unit, ExtensionsHomePageContentComposableExtensionsHomePageContentComposableClosure2x1(onAction))

    // Shared by the scroll-to-top effect and the back handler, so both call
    // webViewStore.navigateHome with this page's key.
    val navigateHome: () -> Unit = { webViewStore.navigateHome(webViewKey, onAction) }

    LaunchedEffect(
        Unit,
        ExtensionsHomePageContentComposableExtensionsHomePageContentComposableClosure3x1(scrollToTopFlow, navigateHome),
    )

    // Only intercepts back while the flag is set; the press then goes to navigateHome, otherwise the
    // system back behaviour runs unchanged.
    BackHandler(enabled = canGoBack.value) { navigateHome() }

    // The passed modifier fills the space and is padded at the top by the inset converted with
    // pxToDp plus the tab row and toolbar heights; webViewKey and isCompact go in
    // WebContentConfig, and incoming events are wrapped in HomeAction.ExtensionEvent.
    com.google.firebase.b_2.e(
        modifier
            .fillMaxSize()
            .padding(top = pxToDp(homeUiState.topInsetPx) + (tabRowHeight + toolbarHeight)),
        content.webContent,
        webViewStore,
        WebContentConfig(webViewKey, false, homeUiState.isCompact),
        { event -> onAction(HomeAction.ExtensionEvent(event)) },
    )
}

@Composable
fun BoxScope.PageContainersHomePageContentComposable(
    modifier: Modifier = Modifier,
    role: UserRole?,
    content: ContainersContent,
    pageContainers: LazyPagingItems<PageContainerInfo>,
    homeUiState: HomeUiState,
    scrollToTopFlow: h_2<Unit>,
    onItemClick: ((PageContainerInfo) -> Unit)?,
    onAction: (HomeAction) -> Unit,
) {
    val userSession = LocalAnalyticsTracker.current
    val isContentLoading = content.result is LoadResult.Loading
    val isRefreshDone = pageContainers.loadState.refresh is LoadState.NotLoading
    // Reads as (not loading and refresh done) or showCachedContent, since && binds tighter than
    // ||; with Loading content and showCachedContent true the result is true, so cached rows stay
    // visible.
    val hasPagedItems = !isContentLoading && isRefreshDone || homeUiState.showCachedContent
    val toolbarHeight = LocalSpacing.current.toolbarHeight
    val tabRowHeight = LocalSpacing.current.tabRowHeight
    val toolbarHeightPx = dpToPx(toolbarHeight)
    val tabRowHeightPx = dpToPx(tabRowHeight)
    // Both are saved across recreation and shared with the nested scroll connection; savedState
    // also goes to the header item through the list block.
    val savedState = rememberSaveable { mutableIntStateOf(0) }
    val headerOffset = rememberSaveable { mutableFloatStateOf(0f) }
    val lazyListState = rememberLazyListState()
    // derivedStateOf only notifies readers when the result flips, so the effect keyed on it
    // restarts when the first visible index moves to or from 0, not on every scroll.
    val isScrolledToTop = remember {
        derivedStateOf { lazyListState.firstVisibleItemIndex == 0 }
    }
    // Remembered without keys, so it keeps the pixel heights and states from the first
    // composition; a later change in toolbar or tab row height does not reach it.
    val nestedScrollConnection = remember {
        HeaderNestedScrollConnection(tabRowHeightPx, toolbarHeightPx, lazyListState, headerOffset, savedState)
    }

    // Keyed on Unit, so it runs once with the scroll trigger, list state, onAction and
    // headerOffset.
    LaunchedEffect(
        Unit,
        PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure2x1(
            scrollToTopFlow,
            lazyListState,
            onAction,
            headerOffset,
        ),
    )

    // Restarts, cancelling the previous run, each time headerOffset changes value.
    LaunchedEffect(
        headerOffset.floatValue,
        PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure3x1(onAction, headerOffset),
    )

    // Restarts when either the paging refresh state or content.result changes.
    LaunchedEffect(
        pageContainers.loadState.refresh,
        content.result,
        PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure4x1(
            pageContainers,
            content,
            onAction,
        ),
    )

    // Restarts when hasPagedItems or the at-top flag changes; the closure gets this composition's
    // values.
    LaunchedEffect(
        hasPagedItems,
        isScrolledToTop.value,
        PageContainersHomePageContentComposablePageContainersHomePageContentComposableClosure5x1(
            hasPagedItems,
            lazyListState,
            headerOffset,
            isScrolledToTop,
        ),
    )

    // Aligned to the bottom centre of the surrounding box, over the column; its action sends
    // HomeAction.Refresh.
    if (pageContainers.showsBanner() && !homeUiState.hideLoadStates && !homeUiState.showCachedContent) {
        PagingBanner(
            pageContainers,
            modifier.align(Alignment.BottomCenter),
            homeUiState.isCompact,
            { onAction(HomeAction.Refresh) },
        )
    }

    // Leaves room at the bottom for the paging banner while it is shown.
    Column(
        modifier = modifier
            .fillMaxSize()
            .then(if (pageContainers.showsBanner()) Modifier.padding(bottom = 56.dp) else Modifier),
    ) {
        if (homeUiState.showTopSpacer) {
            Spacer(Modifier.height(pxToDp(homeUiState.topInsetPx)))
        }

        // toolbarHeight and tabRowHeight fill the block's horizontalPadding and verticalPadding
        // parameters, in that order.
        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .nestedScroll(nestedScrollConnection),
            state = lazyListState,
            content = PageContentLazyColumnBlock(
                hasPagedItems,
                pageContainers,
                homeUiState,
                toolbarHeight,
                tabRowHeight,
                content,
                savedState,
                role,
                onItemClick,
                userSession,
                onAction,
            ),
        )

        if (!homeUiState.hideLoadStates) {
            // Starts from the content load failure, if any; a paging error found below replaces
            // it.
            var error: Throwable? = (content.result as? LoadResult.Failure)?.error
            if (!pageContainers.hasLoadError() && error == null) {
                // With no error, a spinner takes the remaining column height while paging loads,
                // unless cached rows are shown.
                if (pageContainers.isLoading() && !homeUiState.showCachedContent) {
                    LoadingContent(
                        Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        LocalAppTheme.current.colors.content.accent,
                    )
                }
            } else {
                // A paging error wins over a content error, so when both fail the paging error is
                // the one shown.
                val pagingError = pageContainers.loadError()
                if (pagingError != null) {
                    error = pagingError
                }
                // This branch can be reached with a paging error flag but no error object; then
                // nothing is drawn. Retry and support map to HomeAction.Retry and
                // HomeAction.OpenSupport.
                if (error != null) {
                    val reason: ErrorReason = org.joda.convert.j_2.V(error)
                    ErrorContent(
                        modifier = Modifier.weight(1f),
                        reason = reason,
                        onRetry = { onAction(HomeAction.Retry) },
                        compact = homeUiState.isCompact,
                        onSecondaryAction = { onAction(HomeAction.OpenSupport) },
                    )
                }
            }
        }
    }
}
