/*
 * Builds the home tab: a pull-to-refresh box whose paged list of page containers sits under a
 * fixed header with the toolbar and page pills, with sheets, a download bar and a status-bar strip
 * layered on top. HomeComposable collects the view model's home state, current page, paged
 * containers and download events, and sends clicks, page selection and refresh requests back to
 * it. The refresh flag is shared state: pull or refresh events set or trigger it, and the
 * containers' refresh load state clears it. HomeHeader draws the header from the same HomeState,
 * so its pill titles are the ones onSelect looks up.
 */
package cc.frontrow.creator.ui.home

import analytics.AnalyticsTracker
import analytics.EventsTracker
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
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.material3.MaterialTheme
import androidx.paging.LoadState
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.download.toDownloadProgressComposableState
import cc.frontrow.creator.data.model.page.Page
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.data.model.page.PageType
import cc.frontrow.creator.domain.models.user.toHomeUserProfile
import cc.frontrow.creator.navigation.NavRouteHandler
import cc.frontrow.creator.navigation.routes.ExtensionsWebViewRoute
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialog
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import cc.frontrow.creator.ui.common.iam.AppStartInAppMessage
import cc.frontrow.creator.ui.home.components.PagePills
import cc.frontrow.creator.ui.home.components.Toolbar
import cc.frontrow.creator.ui.utils.lockType
import cc.frontrow.creator.ui_components.composable.download.DownloadProgressComposable
import home.ContainersContent
import home.HomeState
import mapper.toAppPage
import org.koin.compose.koinInject
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Reads from its LocalViewModelStoreOwner, so it must be composed inside a navigation destination.
 * The cast to NavBackStackEntry throws otherwise.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun HomeComposable(
    modifier: Modifier,
    viewModel: HomeViewModel,
    showBottomSheet: Boolean,
    drawerState: DrawerState,
    onNavigate: (String, Boolean) -> Unit,
    navigator: NavRouteHandler,
    onOpenDownloads: () -> Unit,
    scrollToTopEvents: Flow<Unit>,
    onOpenProfileBottomSheet: () -> Unit,
    onBottomSheetAction: (ShortVideoEditorRoute.Arguments) -> Unit,
    refreshEvents: Flow<Unit>,
    onPageContainerClick: (String, String) -> Unit,
) {
    // The other version's home page over the built HomeViewModel: its header, list and sheets are the
    // built home tab's pieces (Toolbar, PagePills, PageContainersList, MoreOptionsDialog).
    val homeState by viewModel.homeState.collectAsStateWithLifecycle()
    // Null until a page is chosen; the header then shows no selected pill and the in-app message
    // gets a null page id.
    val currentPage by viewModel.currentPage.collectAsStateWithLifecycle()
    val pageContainers = viewModel.pageContainers.collectAsLazyPagingItems()
    val downloadEvent by viewModel.downloadEvents.collectAsStateWithLifecycle(initialValue = null)
    // Saveable state keeps these values across configuration changes and process recreation, not
    // only recomposition.
    var bannerHeight by rememberSaveable { mutableIntStateOf(0) }
    val refreshingState = rememberSaveable { mutableStateOf(false) }
    var isRefreshing by refreshingState
    val pullToRefreshState = rememberPullToRefreshState()

    // Keyed on Unit, so the collector starts once for as long as this stays composed and is not
    // restarted on recomposition.
    LaunchedEffect(Unit) {
        refreshEvents.collect { viewModel.reloadScreenData(false) }
    }
    // The refresh ends when the containers' reload does.
    LaunchedEffect(pageContainers.loadState.refresh) {
        if (pageContainers.loadState.refresh !is LoadState.Loading) {
            isRefreshing = false
        }
    }

    val scope = rememberCoroutineScope()
    val eventsTracker: EventsTracker = koinInject()
    // Rebuilt only if a different EventsTracker is injected. Button clicks from this screen are
    // tagged with the HOME screen.
    val tracker = remember(eventsTracker) { AnalyticsTracker(eventsTracker, ButtonScreen.HOME) }
    // The list is padded by the sum of these two, 60dp + 48dp = 108dp, so it starts below the
    // header. The Toolbar in HomeHeader hardcodes the same 60dp, so both must change together.
    val pageBarHeight = 48.dp
    val topBarHeight = 60.dp
    var headerOffset by rememberSaveable { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        // A scroll-to-top event puts the header back in its resting position.
        scrollToTopEvents.collect { headerOffset = 0f }
    }
    var moreOptionsData by remember { mutableStateOf<MoreOptionsDialogData?>(null) }
    // The derived state reads homeState inside its lambda and so tracks the underlying state even
    // without remember keys. Content that is not ContainersContent gives an empty header list.
    val headers by remember {
        derivedStateOf { (homeState.selectedPageContent as? ContainersContent)?.headers.orEmpty() }
    }

    val from = LocalViewModelStoreOwner.current as NavBackStackEntry
    // Clicks are dropped while a refresh is running, so no item is opened from a list that is
    // about to be replaced. The header is reset first so the next screen's return starts from its
    // resting position.
    val onItemClick: (PageItemContent) -> Unit = { item ->
        if (!isRefreshing) {
            headerOffset = 0f
            viewModel.openItem(item, from, navigator, onNavigate)
        }
    }

    Box(
        modifier = modifier
            .testTag("TAG_HOME_PAGE")
            .fillMaxSize()
            .pullToRefresh(
                isRefreshing = isRefreshing,
                state = pullToRefreshState,
                enabled = pageContainers.loadState.refresh !is LoadState.Loading && pageContainers.loadState.refresh !is LoadState.Error,
                // Marks the refresh before the silent reload, so the indicator shows at once.
                onRefresh = { DownloadsDrawerAction(viewModel, refreshingState).invoke() },
            ),
    ) {
        Column(Modifier.padding(top = topBarHeight + pageBarHeight)) {
            PageContainersList(
                headers, pageContainers,
                { item: PageItemContent -> item.lockType(homeState.userProfile?.role, homeState.userProfile?.subscriptionTier) },
                viewModel.activeViewerRepository::livestreamActiveViewerCount,
                onItemClick, onPageContainerClick,
            ) { item, containerId ->
                moreOptionsData = MoreOptionsDialogData(item, containerId)
            }
        }

        // The channel's in-app messages due on home and on the page shown.
        AppStartInAppMessage(currentPage?.pageId)

        // The header is drawn after the list and at zIndex 2, so it covers the top 108dp of the
        // list area.
        HomeHeader(
            modifier = Modifier
                .zIndex(2f)
                // Header moves with the content and sits below the banner when it is shown
                .offset { IntOffset(0, headerOffset.roundToInt() + bannerHeight) }
                .background(MaterialTheme.colorScheme.background),
            pageState = homeState,
            selectedPage = currentPage?.pageTitle,
            pageBarHeight = pageBarHeight,
            onMenuClick = {
                // Tracked before the drawer opens, so the click is recorded even if the launch is cancelled.
                tracker.trackButtonClick(ButtonName.TO_MAIN_MENU)
                scope.launch { drawerState.open() }
            },
            onProfileClick = {
                onOpenProfileBottomSheet()
            },
            onSelect = { title ->
                // A full-page extension page opens its own screen; any other page shows its containers here.
                homeState.pages.filterIsInstance<Page>().firstOrNull { it.title == title }?.let {
                    if (it.type == PageType.FULL_PAGE) onNavigate(ExtensionsWebViewRoute.build(ExtensionsWebViewRoute.Arguments(it.id)), false)
                    else viewModel.currentPage.value = it.toAppPage()
                }
            },
        )

        // Placed at the list's top edge, 108dp down, so the indicator appears under the header
        // rather than behind it.
        PullToRefreshDefaults.Indicator(
            state = pullToRefreshState,
            isRefreshing = isRefreshing,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = topBarHeight + pageBarHeight),
            containerColor = MaterialTheme.colorScheme.surface,
            color = MaterialTheme.colorScheme.primary,
        )

        // The more-options sheet of an item is only drawn when the flag is true; dismissing it
        // clears the item.
        if (showBottomSheet) {
            // The view model itself is passed as the download, share and admin handlers.
            MoreOptionsDialog(
                data = moreOptionsData,
                // The admin handler hands over the short editor's arguments; other actions refresh the items.
                onAction = { if (it is ShortVideoEditorRoute.Arguments) onBottomSheetAction(it) else viewModel.refreshPageItems(true) },
                downloadCallback = viewModel,
                shareItemManager = viewModel,
                adminMenuManager = viewModel,
                onDismissRequest = { moreOptionsData = null },
            )
        }

        DownloadProgressComposable(
            Modifier.align(Alignment.BottomCenter),
            downloadEvent?.contentId.toString(),
            downloadEvent?.state?.toDownloadProgressComposableState(),
            onViewClick = { onOpenDownloads() },
        )

        val density = LocalDensity.current
        // The status bar inset is read in pixels and converted with the current density. For
        // example, 63px at density 2.625 gives 24dp.
        val statusBarHeight = with(density) { WindowInsets.statusBars.getTop(density).toDp() }
        // Fills the status bar area above the box with the header color
        if (statusBarHeight > 0.dp) {
            // The divider is as thick as the status bar and shifted up by that amount, so a 24dp
            // bar gives a strip from -24dp to 0. zIndex 4 keeps it above the header.
            HorizontalDivider(
                modifier = Modifier
                    .offset(y = -statusBarHeight)
                    .zIndex(4f),
                thickness = statusBarHeight,
                color = MaterialTheme.colorScheme.background,
            )
        }
    }
}

/**
 * Stacks a 60dp toolbar over a pill row of the given height. The caller's modifier positions it
 * and gives it a background. Pill clicks report the page title, which the caller resolves back to
 * a page.
 */
@Composable
internal fun HomeHeader(
    modifier: Modifier,
    pageState: HomeState,
    selectedPage: String?,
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
        Toolbar(
            modifier = Modifier.height(60.dp).padding(horizontal = 16.dp),
            logoUrl = pageState.logoUrl,
            profile = pageState.userProfile?.toHomeUserProfile(),
            onHamburgerClick = onMenuClick,
            onProfileClick = onProfileClick,
        )

        PagePills(
            modifier = Modifier
                .fillMaxWidth()
                .height(pageBarHeight),
            pages = pageState.pages.filterIsInstance<Page>().map { it.title },
            selectedPage = selectedPage,
            onPageClick = onSelect,
        )
    }
}
