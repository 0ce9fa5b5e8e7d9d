package cc.frontrow.creator.ui.home

import analytics.LocalAnalytics
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.components.composable.NewContentBanner
import cc.frontrow.creator.components.composable.ProfileAvatar
import cc.frontrow.creator.components.composable.download.DownloadProgressComposable
import cc.frontrow.creator.ui.common.bottomsheet.BottomSheetHost
import cc.frontrow.creator.ui.common.bottomsheet.BottomSheetType
import cc.frontrow.creator.ui.common.iam.InAppMessageComposable
import cc.frontrow.creator.ui.home.components.PageSelectionBar
import cc.frontrow.creator.ui.home.components.pagecontent.CustomPageContent
import cc.frontrow.creator.ui.home.components.pagecontent.FeedPageContent
import homepage.CustomHomePage
import homepage.EmptyHomePage
import homepage.FeedHomePage
import homepage.HomeContentState
import home.HomeUiState
import kotlin.math.roundToInt
import kotlin.reflect.full.X
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import messaging.InAppMessage
import paging.isHomePageErrorCondition
import paging.isHomePageLoadingCondition
import routing.AppNavigator
import theme.LocalAppTheme
import theme.LocalDimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeComposable(
    modifier: Modifier,
    viewModel: HomeViewModel,
    showBottomSheet: Boolean,
    drawerState: DrawerState,
    onNavigate: (String, Boolean) -> Unit,
    navigator: AppNavigator,
    onOpenDownloads: () -> Unit,
    scrollToTopEvents: Flow<Unit>,
    onOpenProfileBottomSheet: () -> Unit,
    onBottomSheetAction: (String) -> Unit,
    refreshEvents: Flow<Unit>,
    onInAppMessageAction: (InAppMessage) -> Unit,
    onPageDataChanged: (homepage.HomePageData) -> Unit,
) {
    val analytics = LocalAnalytics.current
    val homePageUiState by viewModel.homePageUiState.collectAsStateWithLifecycle()
    val lazyHomePageItems = viewModel.homeNavigationPageData.collectAsLazyPagingItems()
    val downloadMenu = viewModel.downloadManager
    val downloadProgress by downloadMenu.downloadProgress.collectAsStateWithLifecycle()
    val isBannerVisible by viewModel.isBannerVisible.collectAsStateWithLifecycle()
    var bannerHeight by rememberSaveable { mutableIntStateOf(0) }
    var isRefreshing by rememberSaveable { mutableStateOf(false) }
    val pullToRefreshState = rememberPullToRefreshState()

    LaunchedEffect(Unit) {
        refreshEvents.collect { viewModel.reload() }
    }
    LaunchedEffect(isBannerVisible) {
        // bannerHeight is saved across recreation, so it is reset here when the banner hides;
        // otherwise a stale height would keep pushing the header down.
        if (!isBannerVisible) {
            bannerHeight = 0
        }
    }
    LaunchedEffect(homePageUiState.homePageData) {
        onPageDataChanged(homePageUiState.homePageData)
    }

    val scope = rememberCoroutineScope()
    val pageBarHeight = LocalDimens.current.pageBarHeight
    val topBarHeight = LocalDimens.current.topBarHeight
    var headerOffset by rememberSaveable { mutableFloatStateOf(0f) }
    var bottomSheet by remember { mutableStateOf<BottomSheetType?>(null) }
    val downloadEvent by downloadMenu.downloadEvents.collectAsStateWithLifecycle(initialValue = null)
    // derivedStateOf recomputes HomeContentState only when one of the read states changes; the
    // remember has no keys, so it relies on those reads being snapshot state.
    val contentState by remember {
        derivedStateOf {
            HomeContentState(
                bannerHeight = if (isBannerVisible) bannerHeight else 0,
                isRefreshing = isRefreshing,
                downloadProgress = downloadProgress,
                pageData = homePageUiState.homePageData,
            )
        }
    }

    val onItemClick: (String) -> Unit = { itemId ->
        if (!isRefreshing) {
            // The header is put back in its resting position before navigating away, so it is not
            // left half hidden on return.
            headerOffset = 0f
            viewModel.openItem(
                itemId = itemId,
                pageData = homePageUiState.homePageData,
                navigator = navigator,
                onNavigate = onNavigate,
                onOpenDownloads = onOpenDownloads,
                onShowBottomSheet = { bottomSheet = it },
            )
        }
    }

    Box(
        modifier = modifier
            .testTag("TAG_HOME_PAGE")
            .fillMaxSize()
            .pullToRefresh(
                isRefreshing = isRefreshing,
                state = pullToRefreshState,
                enabled = !lazyHomePageItems.isHomePageLoadingCondition && !lazyHomePageItems.isHomePageErrorCondition,
                onRefresh = {
                    isRefreshing = true
                    viewModel.refreshHomePage(onRefreshed = { isRefreshing = false })
                },
            ),
    ) {
        // The banner reports its measured height, which is then added to the header offset; its
        // zIndex of 3 draws it above the header at 2.
        if (isBannerVisible) {
            NewContentBanner(
                Modifier
                    .onSizeChanged { bannerHeight = it.height }
                    .zIndex(3f),
                2131952328,
                viewModel::onBannerClick,
            )
        }

        // An empty page draws no content, but the header, indicator, download progress and status
        // bar fill are still drawn.
        when (val pageData = homePageUiState.homePageData) {
            is EmptyHomePage -> Unit
            is FeedHomePage -> {
                FeedPageContent(
                    null,
                    homePageUiState.user?.role,
                    pageData,
                    lazyHomePageItems,
                    contentState,
                    scrollToTopEvents,
                    { viewModel.onSectionClick(it) },
                    onItemClick,
                )
            }
            is CustomHomePage -> {
                CustomPageContent(
                    null,
                    pageData,
                    contentState,
                    viewModel,
                    onItemClick,
                    scrollToTopEvents,
                )
            }
        }

        // The message is set only by the page selection callback and is kept only while this Box
        // stays in composition.
        var inAppMessage by remember { mutableStateOf<InAppMessage?>(null) }

        InAppMessageComposable(null, inAppMessage, onInAppMessageAction)

        HomeHeader(
            modifier = Modifier
                .zIndex(2f)
                // Header moves with the content and sits below the banner when it is shown
                .offset { IntOffset(0, headerOffset.roundToInt() + bannerHeight) }
                .background(LocalAppTheme.current.colors.background.primary),
            pageState = homePageUiState,
            pageBarHeight = pageBarHeight,
            onMenuClick = {
                analytics.logMenuOpened()
                viewModel.onMenuOpened()
                scope.launch { drawerState.open() }
            },
            onProfileClick = {
                analytics.logProfileOpened()
                onOpenProfileBottomSheet()
            },
            onSelect = { pageId ->
                analytics.logPageSelected(pageId)
                viewModel.selectPage(pageId, homePageUiState.homePageData) { message -> inAppMessage = message }
            },
        )

        PullToRefreshDefaults.Indicator(
            state = pullToRefreshState,
            isRefreshing = isRefreshing,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = topBarHeight + pageBarHeight),
            containerColor = LocalAppTheme.current.colors.surface.primary,
            color = LocalAppTheme.current.content.accent,
        )

        // The bottom sheet type can be set by openItem even while showBottomSheet is false; it is
        // only drawn when the flag is true, and dismissing it clears the type.
        if (showBottomSheet) {
            BottomSheetHost(
                bottomSheet,
                onBottomSheetAction,
                viewModel,
                viewModel,
                viewModel,
                { bottomSheet = null },
            )
        }

        // When there is no download event, the title passed is the text "null", and the progress
        // is null.
        DownloadProgressComposable(
            Modifier.align(Alignment.BottomCenter),
            downloadEvent?.title.toString(),
            downloadEvent?.progress?.let { X(it) },
            { onOpenDownloads() },
            { viewModel.cancelDownload(downloadEvent) },
        )

        val density = LocalDensity.current
        // The status bar inset in pixels is converted to dp so it can be used for the offset and
        // the thickness below.
        val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
        // Fills the status bar area above the box with the header color
        if (statusBarHeight > 0.dp) {
            // A divider as thick as the status bar is moved up by its own height, and its zIndex
            // of 4 draws it above the banner and the header.
            HorizontalDivider(
                modifier = Modifier
                    .offset(y = -statusBarHeight)
                    .zIndex(4f),
                thickness = statusBarHeight,
                color = LocalAppTheme.current.colors.background.primary,
            )
        }
    }
}

@Composable
internal fun HomeHeader(
    modifier: Modifier,
    pageState: HomeUiState,
    pageBarHeight: Dp,
    onMenuClick: () -> Unit,
    onProfileClick: () -> Unit,
    onSelect: (String) -> Unit,
) {
    Column(
        modifier =
            modifier
                .fillMaxWidth(),
    ) {
        val user = pageState.user
        ProfileAvatar(
            title = pageState.title ?: "",
            imageUrl = user?.profileImageUrl,
            userName = user?.displayName,
            onMenuClick = onMenuClick,
            onProfileClick = onProfileClick,
        )

        PageSelectionBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(pageBarHeight),
            pages = pageState.pages,
            selectedPage = pageState.homePageData.currentPage()?.title,
            onSelect = onSelect,
        )
    }
}
