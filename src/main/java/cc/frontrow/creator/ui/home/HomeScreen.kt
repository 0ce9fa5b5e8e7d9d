/*
 * Builds the app's home shell: a modal drawer around a scaffold whose bottom bar switches a pager
 * over the channel's tabs, plus the bottom sheets opened from the drawer and profile options.
 * MainViewModel's mainState drives the tabs, the drawer items and the login-dependent variants.
 * Every navigation leaves through onContentClick as a route string or through onOpenUrl as a URL.
 * The drawer, the profile sheet and the terms sheet all feed one handler that maps an option type
 * to a route, a URL, a sheet flag or logout. PageContainersList and HeaderCarousel draw a paged
 * list of page containers with an optional header carousel.
 */
package cc.frontrow.creator.ui.home

import analytics.AnalyticsTracker
import analytics.EventsTracker
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import cc.frontrow.creator.R
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.data.model.header.Header
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.domain.use_cases.track_events.ScreenEvent
import cc.frontrow.creator.navigation.MEDIA_DOWNLOADS_ROUTE
import cc.frontrow.creator.navigation.NavRouteHandler
import cc.frontrow.creator.navigation.PAGE_NAME
import cc.frontrow.creator.navigation.PROFILE_SETTINGS_ROUTE
import cc.frontrow.creator.navigation.SETTINGS_MENU_ROUTE
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.primaryHost
import cc.frontrow.creator.ui.HomeScreenTab
import cc.frontrow.creator.ui.MainViewModel
import cc.frontrow.creator.ui.activity.ActivityScreenComposable
import cc.frontrow.creator.ui.authentication.UpgradePromptBottomSheet
import cc.frontrow.creator.ui.home.components.drawermenu.AppDrawerItem
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerItemClickHandler
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerMenuProvider
import cc.frontrow.creator.ui.home.components.drawermenu.MainDrawerNavOption
import cc.frontrow.creator.ui.home.header.HeaderComposable
import cc.frontrow.creator.ui.search.SearchScreenComposable
import cc.frontrow.creator.ui.settings.language.LanguageSelectionBottomSheet
import cc.frontrow.creator.ui.terms.TermsPrivacyBottomSheet
import cc.frontrow.creator.ui.webview.WebViewComposable
import cc.frontrow.creator.data.model.container.GroupPageContainer
import cc.frontrow.creator.data.model.container.PageContainer
import cc.frontrow.creator.data.model.container.SingletonPageContainer
import cc.frontrow.creator.data.model.page.PageItemContent
import cc.frontrow.creator.ui.common.pageitem.PageContainerItemComposable
import cc.frontrow.creator.ui.common.pageitem.provider.GroupContainerItemPreviewProvider
import cc.frontrow.creator.ui.common.pageitem.provider.SingletonContainerItemPreviewProvider
import cc.frontrow.creator.ui_components.composable.ContentLockType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * Home destination: the channel's pages in the home tab, search and (when the channel takes
 * donations) the donation page, switched by the bottom bar; the side drawer holds the menu
 * options. Routes are handed to the nav host through [onContentClick]; links that leave the app go
 * to [onOpenUrl].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun HomeScreen(
    onContentClick: (route: String) -> Unit,
    onOpenUrl: (url: String) -> Unit,
    // Opens the upload-failed screen of a short whose upload failed.
    navigator: NavRouteHandler,
    // A page deep link names the page to open first; without one the first page is shown.
    pageName: String = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments?.getString(PAGE_NAME).orEmpty(),
    viewModel: MainViewModel = koinViewModel(),
) {
    // The tabs, the drawer, the sheets and the donation page all read this one state.
    val mainState by viewModel.mainState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // pageCount is a lambda, so the pager picks up the tab count on each recomposition. With three
    // tabs the pages are 0 to 2, and tabs[page] picks the content for each.
    val pagerState = rememberPagerState(pageCount = { mainState.tabs.size })
    val eventsTracker: EventsTracker = koinInject()
    // The tracker is remembered per EventsTracker, so drawer clicks are reported under the home
    // button screen without building a new tracker on each recomposition.
    val tracker = remember(eventsTracker) { AnalyticsTracker(eventsTracker, ButtonScreen.HOME) }
    // rememberSaveable keeps these three sheets open across configuration changes. The upgrade
    // prompt state below uses remember and does not survive them.
    var showLanguagePicker by rememberSaveable { mutableStateOf(false) }
    var shouldShowTermsPrivacy by rememberSaveable { mutableStateOf(false) }
    var showProfileSheet by rememberSaveable { mutableStateOf(false) }
    // INITIAL, not HIDE, so the prompt does not open until a drawer option asks for it.
    var upgradePromptState by remember { mutableStateOf(BottomSheetAction.INITIAL) }

    // The upload tab's picked video opens the short editor on it.
    val pickShortVideo = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        uri?.let { onContentClick(ShortVideoEditorRoute.build(ShortVideoEditorRoute.Arguments(it))) }
    }
    // Search results open through the pageItem route, with the id and the type put into the query
    // as their string forms.
    val onPageItemClick: (String, Any) -> Unit = { contentId, contentType ->
        onContentClick("pageItem?contentId=$contentId&contentType=$contentType")
    }
    // One handler serves every source of options, and each type has exactly one effect. URL
    // options do nothing when the option carries no url.
    val onDrawerClick: (MainDrawerNavOption) -> Unit = { navOption ->
        when (navOption.type) {
            MainDrawerNavOption.Type.LANGUAGE -> showLanguagePicker = true
            MainDrawerNavOption.Type.TERMS_PRIVACY -> shouldShowTermsPrivacy = true
            MainDrawerNavOption.Type.TERMS_LINKS,
            MainDrawerNavOption.Type.HELP_AND_SUPPORT,
            MainDrawerNavOption.Type.DONATE -> navOption.url?.let(onOpenUrl)
            MainDrawerNavOption.Type.DOWNLOADS -> onContentClick(MEDIA_DOWNLOADS_ROUTE)
            // Both membership options open the same upgrade prompt. Its guest or signed-in variant
            // is chosen from the login state when the prompt is drawn.
            MainDrawerNavOption.Type.WHY_BECOME_A_MEMBER,
            MainDrawerNavOption.Type.MEMBERSHIP_OPTIONS -> upgradePromptState = BottomSheetAction.SHOW
            MainDrawerNavOption.Type.SETTINGS -> onContentClick(SETTINGS_MENU_ROUTE)
            MainDrawerNavOption.Type.PROFILE -> onContentClick(PROFILE_SETTINGS_ROUTE)
            // Login and sign up use the same auth route and differ only in isLogin.
            MainDrawerNavOption.Type.LOGIN -> onContentClick("auth?isLogin=true&navigateHomeOnLogin=false")
            MainDrawerNavOption.Type.SIGNUP -> onContentClick("auth?isLogin=false&navigateHomeOnLogin=false")
            // Logout is left to the view model, and no route is pushed from here.
            MainDrawerNavOption.Type.LOGOUT -> viewModel.onLogout()
        }
    }

    // The drawer's items are computed inside drawerContent from the current mainState, so login
    // and donation changes show the next time it is drawn. The donate URL gets the view model's
    // query suffix only when a donation URL exists, because ?.plus is skipped on null.
    ModalNavigationDrawer(
        drawerState = drawerState,
        // Only the drawer button opens it, so horizontal swipes stay with the page content.
        gesturesEnabled = drawerState.isOpen,
        drawerContent = {
            val donationUrl = mainState.getDonationUrl()
            val items = DrawerMenuProvider.navigationDrawer(
                primaryDomain = "https://" + primaryHost(context),
                loggedIn = mainState.userLoggedIn,
                donateUrl = donationUrl?.plus(viewModel.donateUrlQuerySuffix()),
                channelUsesDonations = mainState.channel.usesDonations,
                supportUrl = mainState.channel.supportUrl,
            )
            ModalDrawerSheet(modifier = Modifier.testTag("home_drawer")) {
                // Each row gets its own DrawerItemClickHandler, which is given the tracker, the
                // scope, the shared handler and the drawer state.
                LazyColumn(contentPadding = PaddingValues(vertical = 16.dp)) {
                    // Each click is tracked and closes the drawer before the option is handled.
                    items(items) { item -> AppDrawerItem(item, DrawerItemClickHandler(tracker, scope, onDrawerClick, drawerState)) }
                }
            }
        },
    ) {
        // The bottom bar and the pager share pagerState: a bar press scrolls the pager, and the
        // pager's current page marks the selected item. Swiping is turned off, and tabs.size - 1
        // pages are kept beyond the viewport, so every tab stays composed and keeps its state
        // while hidden. With four tabs, three off-screen pages stay alive.
        Scaffold(
            bottomBar = {
                BottomBar(
                    pagerState = pagerState,
                    tabs = mainState.tabs,
                    onTabPressed = { index ->
                        when (mainState.tabs[index]) {
                            // Home and search presses log a screen start. The upload press opens
                            // the system picker instead of moving to a page.
                            HomeScreenTab.HOME -> viewModel.trackScreenStartEvent(ScreenEvent.HOME)
                            HomeScreenTab.SEARCH -> viewModel.trackScreenStartEvent(ScreenEvent.SEARCH)
                            // VideoOnly limits the picker to videos. A cancelled pick returns
                            // null, and the launcher's callback then opens nothing.
                            HomeScreenTab.CREATE_SHORT -> pickShortVideo.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.VideoOnly))
                            else -> Unit
                        }
                    },
                )
            },
        ) { padding ->
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                beyondViewportPageCount = (mainState.tabs.size - 1).coerceAtLeast(0),
                userScrollEnabled = false,
            ) { page ->
                when (mainState.tabs[page]) {
                    // HomeViewModel receives the deep-linked page name as its parameter. Both
                    // event flows are empty, so this screen never triggers a scroll-to-top or a
                    // refresh.
                    HomeScreenTab.HOME -> HomeComposable(
                        modifier = Modifier.padding(padding),
                        viewModel = koinViewModel<HomeViewModel>(parameters = { parametersOf(pageName) }),
                        // The item menus are drawn while the home tab is the one shown.
                        showBottomSheet = pagerState.currentPage == page,
                        drawerState = drawerState,
                        onNavigate = { route, _ -> onContentClick(route) },
                        navigator = navigator,
                        onOpenDownloads = { onContentClick(MEDIA_DOWNLOADS_ROUTE) },
                        scrollToTopEvents = emptyFlow(),
                        onOpenProfileBottomSheet = { showProfileSheet = true },
                        onBottomSheetAction = { args -> onContentClick(ShortVideoEditorRoute.build(args)) },
                        refreshEvents = emptyFlow(),
                        onPageContainerClick = { id, title ->
                            onContentClick("page_container_details?id=$id&title=${Uri.encode(title)}")
                        },
                    )
                    // Search and activity take the scaffold padding as a parameter rather than as
                    // a modifier.
                    HomeScreenTab.SEARCH -> SearchScreenComposable(
                        onPageItemClick = onPageItemClick,
                        externalPadding = padding,
                    )
                    // The profile button in the activity tab opens the same profile sheet as the
                    // home tab.
                    HomeScreenTab.ACTIVITY -> ActivityScreenComposable(
                        viewModel = koinViewModel(),
                        drawerState = drawerState,
                        contentPadding = padding,
                        onProfileClick = { showProfileSheet = true },
                    )
                    HomeScreenTab.DONATION -> {
                        // Without a donation URL the web view gets an empty string.
                        val finalUrl = mainState.getDonationUrl()?.plus(viewModel.donateUrlQuerySuffix())
                        // Redirects are allowed only to the donation URL's own host. With no URL,
                        // setOfNotNull gives an empty set.
                        WebViewComposable(
                            modifier = Modifier.padding(padding),
                            url = finalUrl ?: "",
                            allowedRedirectHosts = setOfNotNull(finalUrl?.let { Uri.parse(it).host }),
                        )
                    }
                    // The upload tab has no page of its own, and BottomBar never scrolls to it.
                    HomeScreenTab.CREATE_SHORT -> Unit
                }
            }
        }
    }

    // Each sheet below is shown while its flag is set and clears that flag when dismissed.
    if (showProfileSheet) {
        // Guests get sign up and log in, signed-in users their profile and log out.
        val items = DrawerMenuProvider.profileBottomSheet("https://" + primaryHost(context), mainState.userLoggedIn)
        ModalBottomSheet(onDismissRequest = { showProfileSheet = false }) {
            items.forEach { item ->
                AppDrawerItem(item) { option ->
                    showProfileSheet = false
                    // The sheet's flag is cleared first, then the option goes through the same
                    // handler as the drawer's options.
                    onDrawerClick(option)
                }
            }
            Spacer(Modifier.height(24.dp))
        }
    }
    if (showLanguagePicker) {
        LanguageSelectionBottomSheet(onDismiss = { showLanguagePicker = false })
    }
    if (shouldShowTermsPrivacy) {
        // Links inside the terms sheet go through the same handler as the drawer options.
        TermsPrivacyBottomSheet(onDismiss = { shouldShowTermsPrivacy = false }, onDrawerClick = onDrawerClick)
    }
    // INITIAL means no prompt. SHOW, set by a drawer option, draws the prompt, and dismissal sets
    // INITIAL again, so a later press of the option shows it once more.
    if (upgradePromptState != BottomSheetAction.INITIAL) {
        UpgradePromptBottomSheet(
            modalVariant = if (mainState.userLoggedIn) {
                AuthenticationModalVariant.SIGNED_IN_USER
            } else {
                AuthenticationModalVariant.GUEST_USER
            },
            bottomSheetAction = upgradePromptState,
            onBottomSheetDismissed = { upgradePromptState = BottomSheetAction.INITIAL },
            onLoginAction = { onContentClick("auth?isLogin=true&navigateHomeOnLogin=false") },
            onSignupAction = { onContentClick("auth?isLogin=false&navigateHomeOnLogin=false") },
        )
    }
}

/**
 * Marks the item whose index matches the pager's current page and gives it the tab's selected
 * icon.
 */
@Composable
private fun BottomBar(
    pagerState: PagerState,
    tabs: List<HomeScreenTab>,
    onTabPressed: (Int) -> Unit,
) {
    // The scope belongs to the bar, so a pending scroll is cancelled if the bar leaves the
    // composition.
    val scope = rememberCoroutineScope()
    NavigationBar {
        tabs.forEachIndexed { index, tab ->
            val selected = pagerState.currentPage == index
            // onTabPressed runs before the scroll starts, so it sees the index that was tapped,
            // not the page currently shown.
            NavigationBarItem(
                selected = selected,
                onClick = {
                    onTabPressed(index)
                    // scrollToPage suspends, so the jump runs in a coroutine; the upload tab shows no page.
                    if (tab != HomeScreenTab.CREATE_SHORT) scope.launch { pagerState.scrollToPage(index) }
                },
                icon = {
                    Icon(
                        painter = painterResource(if (selected) tab.iconResSelected else tab.iconRes),
                        contentDescription = tab.contentDescription,
                    )
                },
                label = { Text(stringResource(tab.textRes)) },
            )
        }
    }
}

/**
 * Draws a paged list of page containers. A group container becomes a title row with a see-all
 * button above a horizontal strip of its items. A singleton container becomes one item. Other
 * container types, and placeholders that come back null, take no space.
 */
@Composable
internal fun PageContainersList(
    headers: List<Header>,
    pageContainers: LazyPagingItems<PageContainer>,
    lockType: (PageItemContent) -> ContentLockType,
    solsaVexProvider: (String) -> Flow<Int>,
    onPageItemClick: (PageItemContent) -> Unit,
    onPageContainerClick: (String, String) -> Unit,
    onMoreClick: (PageItemContent, String) -> Unit,
) {
    // The full-screen spinner shows only on a first load that has nothing to show yet. A refresh
    // with items already loaded keeps the list on screen, and returning early keeps the LazyColumn
    // out of the spinner case.
    if (pageContainers.loadState.refresh is LoadState.Loading && pageContainers.itemCount == 0) {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        return
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp),
    ) {
        // The carousel is the list's first item, so it scrolls away with the containers.
        if (headers.isNotEmpty()) {
            item { HeaderCarousel(headers) }
        }
        // Reading pageContainers by index also tells paging which items are in view, and that is
        // what triggers loading further pages.
        items(count = pageContainers.itemCount) { index ->
            when (val container = pageContainers[index]) {
                is GroupPageContainer -> Column {
                    Row(
                        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = container.title,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.titleMedium,
                        )
                        // See all passes the container's id and title, and HomeScreen URL-encodes
                        // the title into the route.
                        TextButton(onClick = { onPageContainerClick(container.id, container.title) }) {
                            Text(stringResource(R.string.button_see_all))
                        }
                    }
                    // The provider is remembered per container id, so it is not rebuilt on each
                    // recomposition. Its more-click reports the item together with that
                    // container's id.
                    val provider = remember(container.id) {
                        GroupContainerItemPreviewProvider(solsaVexProvider, 200.dp, 112.dp, true) { onMoreClick(it, container.id) }
                    }
                    LazyRow(contentPadding = PaddingValues(horizontal = 8.dp)) {
                        // Only the group's loaded result list is shown, unwrapped to each item's
                        // content, and the strip's items have no keys.
                        items(container.items.result.map { it.content }) { item ->
                            PageContainerItemComposable(item = item, lockType = lockType(item), provider = provider, onClick = onPageItemClick)
                        }
                    }
                }
                is SingletonPageContainer -> {
                    // Same as the group provider, keyed on the container id and reporting that id
                    // with the more-click.
                    val provider = remember(container.id) {
                        SingletonContainerItemPreviewProvider(solsaVexProvider, true) { onMoreClick(it, container.id) }
                    }
                    // The singleton's item is passed to lockType and onPageItemClick in the same
                    // way as an item in a group's strip.
                    val item = container.item.content
                    PageContainerItemComposable(item = item, lockType = lockType(item), provider = provider, onClick = onPageItemClick)
                }
                else -> Unit
            }
        }
    }
}

/**
 * A swipeable pager at a 16:9 aspect ratio with one page per header. Each page passes the header's
 * image, overlay fields, buttons and visibility to HeaderComposable.
 */
@Composable
private fun HeaderCarousel(headers: List<Header>) {
    // The page count lambda reads headers each time, so a new header list resizes the pager.
    val pagerState = rememberPagerState(pageCount = { headers.size })
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f).testTag("home_header_carousel"),
    ) { page ->
        val header = headers[page]
        HeaderComposable(
            modifier = Modifier.fillMaxSize(),
            imageUrl = header.imageUrl.orEmpty(),
            overlayFormat = header.overlayFormat,
            overlayTitle = header.overlayTitle,
            overlayLabel = header.overlayLabel,
            overlayDescription = header.overlayDescription,
            buttons = header.overlayButtons,
            visibility = header.visibility,
        )
    }
}
