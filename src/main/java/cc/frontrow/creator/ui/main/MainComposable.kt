/*
 * Builds the main screen: a modal navigation drawer around a tab pager, with dialogs and bottom
 * sheets layered on top. Navigator flows (login, pro status, drawer badge, UI state, login prompt)
 * are collected with lifecycle awareness, while local visibility flags sit in rememberSaveable so
 * they survive configuration changes. One collector on navigator.uiEvents turns one-off events
 * into a banner, toast, share, snackbar or login launch. Drawer picks and the options sheet both
 * go through onDrawerItemSelected, which sets a local flag, calls a caller callback or hands the
 * item back to the navigator. The pager, drawer state, scroll helper and page flow are passed down
 * to MainContentPager.
 */
package cc.frontrow.creator.ui.main

import analytics.LocalAnalytics
import android.content.res.Configuration
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import cc.frontrow.creator.components.composable.bottomsheet.AuthenticationModalVariant
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.composable.rememberViewState
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.components.designsystem.bottomsheet.BottomSheetOption
import cc.frontrow.creator.components.designsystem.bottomsheet.BottomSheetOptions
import cc.frontrow.creator.tools.launchLoginContract
import cc.frontrow.creator.ui.authentication.bottomsheets.AuthenticationBottomSheet
import cc.frontrow.creator.ui.common.iam.InAppMessageTrigger
import cc.frontrow.creator.ui.home.components.drawermenu.DrawerOptions
import cc.frontrow.creator.ui.main.entities.HomeScreenTab
import cc.frontrow.creator.ui.utils.ScrollHelper
import com.google.firebase.c
import designsystem.LocalFrontrowDesignSystem
import dialog.ConfirmationDialog
import inappmessage.InAppMessage
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel

@Composable
fun MainComposable(
    modifier: Modifier,
    navigator: MainNavigator = koinViewModel(),
    content: ComposableFunction0,
    onBackClick: BooleanInvokeAction,
    onToggleChange: BooleanInvokeAction,
    onFirstAction: () -> Unit,
    onSixthAction: () -> Unit,
    onSecondAction: () -> Unit,
    headerContent: ComposableFunction3,
    searchQuery: String,
    selectedTab: HomeScreenTab,
    title: String,
    onTabSelected: BooleanInvokeAction,
    onRefresh: () -> Unit,
    uiEvents: SharedFlow<UiEvent>,
    onDismiss: () -> Unit,
    onScrollToTop: BooleanInvokeAction,
    showFlag: Boolean,
    onCloseClick: () -> Unit,
) {

    val analytics = LocalAnalytics.current
    val isLogin by navigator.isLogin.collectAsStateWithLifecycle()
    val isKngPro by navigator.isKngPro.collectAsStateWithLifecycle()
    // Passed to MainContentPager as the state object itself, so the pager can read and write it,
    // and the saved value survives recreation.
    val scrollIndex = rememberSaveable { mutableIntStateOf(0) }
    val alertState = rememberFrontrowAlertState()
    val ds = LocalFrontrowDesignSystem.current
    var showBanner by rememberSaveable { mutableStateOf(false) }
    var showSnack by rememberSaveable { mutableStateOf(false) }
    val showDrawerBadge by navigator.showDrawerBadge.collectAsStateWithLifecycle()
    val uiState by navigator.uiState.collectAsStateWithLifecycle()
    val orientation = LocalConfiguration.current.orientation
    val pictureInPicture = rememberViewState()
    var showDialog by rememberSaveable { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on uiState, showDrawerBadge and isKngPro, so DrawerOptions is rebuilt only when one of
    // them changes, not on every recomposition.
    val drawerOptions = remember(uiState, showDrawerBadge, isKngPro) {
        DrawerOptions(uiState.guidingOptions, uiState.settings.slackLink, isKngPro, showDrawerBadge)
    }

    // Reruns whenever isLogin changes. onSixthAction fires each time the value becomes true,
    // including on first composition if the user is already logged in.
    LaunchedEffect(isLogin) {
        if (isLogin) {
            onSixthAction()
        }
    }

    // confirmStateChange always returns true, so no drawer transition is vetoed. It only reports
    // openings to the navigator, and the same call is also wired to DrawerMenu's onShown.
    val drawerState = rememberDrawerState(
        DrawerValue.Closed,
        confirmStateChange = { drawerValue ->
            if (drawerValue == DrawerValue.Open) {
                navigator.onShowDrawerMenu()
            }

            true
        },
    )

    val context = LocalContext.current
    val scope = rememberCoroutineScope()

    // Falls back to the first page when the selected tab is not in the list.
    val initialPage = uiState.tabs.indexOf(selectedTab).coerceAtLeast(0)
    // indexOf gives -1 for a missing tab: tabs [A, B] with selectedTab C give -1, which becomes
    // page 0. pageCount is a lambda, so the pager follows later changes to the tab list without
    // new state, while initialPage applies only when the state is first created.
    val pagerState = rememberPagerState(
        initialPage = initialPage,
        pageCount = { uiState.tabs.size },
    )
    var showTabs by rememberSaveable { mutableStateOf(false) }
    var showMenu by rememberSaveable { mutableStateOf(false) }
    var showSheet: BottomSheetAction by rememberSaveable { mutableStateOf(BottomSheetAction.HIDE) }
    val showLogin by navigator.showLogin.collectAsStateWithLifecycle()
    // Created once and kept across recompositions, so MainContentPager always gets the same
    // helper.
    val scrollHelper = remember { ScrollHelper.create() }

    // A successful login result is forwarded to onBackClick, and a failure is shown as an error
    // alert styled by the design system.
    val auth = launchLoginContract(
        { onBackClick(it) },
        { error -> alertState.showError(error, ds) },
    )

    // Uses plain remember, not saveable, so it starts as null after recreation until the effect
    // below fills it again.
    var inAppMessage by remember { mutableStateOf<InAppMessage?>(null) }

    // Picks the in-app message that belongs to the page the pager settled on.
    LaunchedEffect(pagerState.settledPage) {
        // Map lookup by the settled tab. A tab with no entry yields null, which clears any message
        // shown for the previous page.
        inAppMessage = uiState.inAppMessages[uiState.tabs[pagerState.settledPage]]
    }

    InAppMessageTrigger(null, inAppMessage, onScrollToTop)

    // Keyed on Unit, so it starts once per composition lifetime. collectLatest cancels a branch
    // still running when a newer event arrives. Events not matched below are ignored. This
    // collects navigator.uiEvents; the uiEvents parameter is only passed on to MainContentPager.
    LaunchedEffect(Unit) {
        navigator.uiEvents.collectLatest { event ->
            when (event) {
                is UiEvent.ShowCloseFlagBanner -> {
                    showBanner = true
                }

                is UiEvent.Share -> {
                    shareLink(context, event.url, null)
                }

                is UiEvent.ToastDedupe -> {
                    alertState.showToast(event.message, ds)
                }

                is UiEvent.OpenUrl -> {
                    // The event URL is used both as the page to open and as the next destination
                    // after login.
                    auth.launch(
                        AuthenticationLaunchConfig(
                            url = event.url,
                            next = event.url,
                        ),
                    )
                }

                UiEvent.ShowPurchaseSuccess -> {
                    showSnack = true
                }

                else -> Unit
            }
        }
    }

    // Items handled here only flip local sheet or menu flags or call the caller's callbacks. Every
    // other item goes to the navigator with the current context.
    val onDrawerItemSelected: (DrawerItem) -> Unit = { item ->
        when (item) {
            DrawerItem.LOGIN -> showSheet = BottomSheetAction.SHOW
            DrawerItem.CAMERA -> onFirstAction()
            DrawerItem.GALLERY -> onSecondAction()
            DrawerItem.CLOSE_FLAG -> onSixthAction()
            DrawerItem.REFRESH -> onRefresh()
            DrawerItem.TABS -> showTabs = true
            DrawerItem.MENU -> showMenu = true
            DrawerItem.HOME -> onTabSelected(true)
            DrawerItem.ACCOUNT -> onToggleChange(true)
            DrawerItem.CLOSE -> onCloseClick()
            else -> navigator.onDrawerItemSelected(context, item)
        }
    }

    // Plain remember: after recreation the options sheet starts closed.
    var showOptionsSheet by remember { mutableStateOf(false) }

    if (showOptionsSheet) {
        // Each choice is tracked in analytics before it is dispatched, so both sheet options share
        // the drawer's routing.
        val onOptionSelected: (DrawerItem) -> Unit = { item ->
            analytics.track(item)
            onDrawerItemSelected(item)
        }
        val options = BottomSheetOptions(
            buildList {
                add(
                    BottomSheetOption(
                        icon = 2131231567,
                        title = stringResource(2131952372),
                        onClick = { onOptionSelected(DrawerItem.CAMERA) },
                    ),
                )
                add(
                    BottomSheetOption(
                        icon = 2131231397,
                        title = stringResource(2131952368),
                        onClick = { onOptionSelected(DrawerItem.GALLERY) },
                    ),
                )
            },
        )
        // The last lambda clears showOptionsSheet; once it is false, this whole block leaves
        // composition and the sheet disappears.
        c(options, null, { showOptionsSheet = false })
    }

    // Created once and only passed down to MainContentPager here.
    val pageEvents = remember { MutableSharedFlow<Unit>() }

    // Back goes to the first page before leaving the screen.
    BackHandler(enabled = pagerState.settledPage != 0) {
        // animateScrollToPage suspends, so it runs in the composition scope. On page 0 the handler
        // is disabled, letting back presses reach outer handlers.
        scope.launch {
            pagerState.animateScrollToPage(0)
        }
    }

    // Confirm and dismiss both just hide the banner; no other action is taken.
    if (showBanner) {
        ConfirmationDialog(
            title = stringResource(2131952484),
            text = stringResource(2131952483),
            confirmText = stringResource(2131952147),
            onConfirm = { showBanner = false },
            onDismissRequest = { showBanner = false },
        )
    }

    // Reruns on each orientation change. Turning to landscape closes the drawer; portrait leaves
    // it as it is.
    LaunchedEffect(orientation) {
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            drawerState.close()
        }
    }

    // && binds tighter than ||, so gestures are on when the drawer is open, or when showDialog is
    // true and the settled tab is not DONATION. With the drawer closed and showDialog false,
    // swipe-to-open is off.
    val gesturesEnabled = drawerState.isOpen ||
        showDialog && uiState.tabs[pagerState.settledPage] != HomeScreenTab.DONATION

    // The scrim colour is read from the design system so the overlay follows the active theme.
    ModalNavigationDrawer(
        drawerContent = {
            DrawerMenu(
                options = drawerOptions,
                drawerState = drawerState,
                tabs = uiState.tabs,
                onDrawerItemSelected = onDrawerItemSelected,
                onShown = { navigator.onShowDrawerMenu() },
                onDismiss = onDismiss,
            )
        },
        drawerState = drawerState,
        gesturesEnabled = gesturesEnabled,
        scrimColor = LocalFrontrowDesignSystem.current.colors.background.scrim,
        content = {
            MainContentPager(
                modifier = modifier,
                navigator = navigator,
                pagerState = pagerState,
                scope = scope,
                focusManager = focusManager,
                keyboardController = keyboardController,
                tabs = uiState.tabs,
                scrollIndex = scrollIndex,
                analytics = analytics,
                pageEvents = pageEvents,
                scrollHelper = scrollHelper,
                showLogin = showLogin,
                alertState = alertState,
                isShowTabs = showTabs,
                navToAccount = onDrawerItemSelected,
                showMenu = showMenu,
                query = searchQuery,
                drawerState = drawerState,
                content = content,
                header = headerContent,
                onRefresh = onRefresh,
                onScrollToTop = onScrollToTop,
                onLoginResult = onBackClick,
                uiEvents = uiEvents,
                showDialog = showDialog,
                isPictureInPicture = pictureInPicture.value,
                onShowOptions = { showOptionsSheet = true },
                title = title,
                showFlag = showFlag,
                showSnack = showSnack,
            )
        },
    )

    // Shown while showSheet is SHOW, which the LOGIN drawer item sets. Login calls
    // onToggleChange(true), sign-up calls onToggleChange(false), and dismissing resets the flag to
    // HIDE.
    if (showSheet == BottomSheetAction.SHOW) {
        AuthenticationBottomSheet(
            modifier = Modifier.fillMaxSize(),
            variant = AuthenticationModalVariant.GUEST_USER,
            onDismissRequest = { showSheet = BottomSheetAction.HIDE },
            action = showSheet,
            onLoginClick = { onToggleChange(true) },
            onSignUpClick = { onToggleChange(false) },
        )
    }
}
