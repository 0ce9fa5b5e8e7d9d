/*
 * Renders the activity screen from ActivityScreenViewModel's flows and ties the selection together
 * in three places: the pager's current page sets the tab row's indicator, a tab tap launches a
 * closure with the pager state and the tapped index, and a LaunchedEffect feeds the settled page
 * back to the view model. Every pager page draws the one paged feed. The settings sheet lives in
 * local state and reports every toggle through updateSection.
 */
package cc.frontrow.creator.ui.activity

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DrawerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.R
import cc.frontrow.creator.domain.models.user.toHomeUserProfile
import cc.frontrow.creator.ui.activity.components.ActivityScrollableRowWithTabs
import cc.frontrow.creator.ui.activity.components.list.ActivityEmptyState
import cc.frontrow.creator.ui.activity.components.list.ActivityList
import cc.frontrow.creator.ui.activity.components.settings.ActivitySettingsBottomSheetWithActions
import cc.frontrow.creator.ui.home.components.Toolbar
import cc.frontrow.creator.ui_components.theme.spacing
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The activity tab of the home screen: the toolbar with the drawer button and the profile badge,
 * the title with the notification settings button, the tabs with their unread counts and the
 * selected tab's activities. Tapping an activity opens its link.
 */
@Composable
internal fun ActivityScreenComposable(
    modifier: Modifier = Modifier,
    viewModel: ActivityScreenViewModel,
    drawerState: DrawerState,
    contentPadding: PaddingValues,
    onProfileClick: () -> Unit,
) {
    // Bound to this composition: the drawer and tab closures launched in it are cancelled when the
    // screen leaves.
    val scope = rememberCoroutineScope()
    val uriHandler = LocalUriHandler.current
    // These stop collecting while the lifecycle is below STARTED, so a backgrounded screen does no
    // work for them.
    val userProfile by viewModel.userProfile.collectAsStateWithLifecycle()
    val channel by viewModel.channel.collectAsStateWithLifecycle()
    val tabs by viewModel.tabs.collectAsStateWithLifecycle()
    val selectedTab by viewModel.selectedTab.collectAsStateWithLifecycle()
    val settings by viewModel.optionsFlow.collectAsStateWithLifecycle()
    val activityList = viewModel.activity.collectAsLazyPagingItems()
    // Plain remember: an open sheet is lost if the activity is recreated, for example on rotation.
    var showSettings by remember { mutableStateOf(false) }
    // initialPage is read only when the state is first created, so later changes to selectedTab do
    // not move the pager; the page count follows tabs.size.
    val pagerState = rememberPagerState(initialPage = selectedTab) { tabs.size }
    // The page the user settles on becomes the view model's selected tab.
    LaunchedEffect(pagerState, viewModel) {
        // The effect is keyed on pagerState and viewModel, so this runs once per pair and is
        // cancelled with the composition.
        ActivityScreenComposableActivityScreenComposableClosure5x5x1(pagerState, viewModel).invoke(this)
    }

    // fillMaxSize comes before padding, so the column spans the whole space and its content sits
    // inside contentPadding.
    Column(modifier = modifier.fillMaxSize().padding(contentPadding).testTag("activity_screen")) {
        // The drawer closure is launched rather than called, because launch takes it as a
        // suspending block; profile and logo may be null and are passed on as they are.
        Toolbar(
            modifier = Modifier.height(60.dp).padding(horizontal = MaterialTheme.spacing.large),
            logoUrl = channel?.logo,
            profile = userProfile?.toHomeUserProfile(),
            onHamburgerClick = { scope.launch(block = ActivityScreenComposableActivityScreenComposableClosure5x1x1x1(drawerState)) },
            onProfileClick = onProfileClick,
        )
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = MaterialTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = stringResource(R.string.tab_activity),
                style = MaterialTheme.typography.headlineSmall,
                color = MaterialTheme.colorScheme.onBackground,
            )
            // The button only sets the flag; the sheet itself is composed after the column.
            IconButton(modifier = Modifier.testTag("activity_settings_button"), onClick = { showSettings = true }) {
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.gear_icon),
                    contentDescription = "settings icon",
                    tint = MaterialTheme.colorScheme.onBackground,
                )
            }
        }
        // The indicator follows pagerState.currentPage, not the view model's selectedTab, so it
        // moves during a swipe without waiting for the view model; taps go through a closure
        // launched in the screen's scope.
        ActivityScrollableRowWithTabs(
            modifier = Modifier.fillMaxWidth(),
            tabs = tabs,
            selectedTabIndex = pagerState.currentPage,
            onTabSelected = { index -> scope.launch(block = ActivityScreenComposableActivityScreenComposableClosure5x4x1x1(pagerState, index)) },
        )
        // Every page shows the view model's feed, which follows the selected tab.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth().weight(1f)) {
            Box(modifier = Modifier.fillMaxSize()) {
                when {
                    // The spinner shows only while the first load has nothing to show: a refresh
                    // over items already loaded keeps the list on screen.
                    activityList.loadState.refresh is LoadState.Loading && activityList.itemCount == 0 ->
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    // The empty state needs a finished refresh with zero items; a failed refresh
                    // with zero items falls through to an ActivityList with no rows.
                    activityList.loadState.refresh is LoadState.NotLoading && activityList.itemCount == 0 ->
                        ActivityEmptyState()
                    else -> ActivityList(
                        modifier = Modifier.fillMaxSize(),
                        activityList = activityList,
                        onItemClicked = { item ->
                            // An activity without a link stays where it is.
                            if (item.deepLink.isNotEmpty()) {
                                // Only IllegalArgumentException is caught; after a failed open the
                                // click does nothing beyond the log line.
                                try {
                                    uriHandler.openUri(item.deepLink)
                                } catch (e: IllegalArgumentException) {
                                    // The URI handler reports a link that no app opens as an IllegalArgumentException.
                                    Timber.w(e, "no app opens ${item.deepLink}")
                                }
                            }
                        },
                    )
                }
            }
        }
    }

    // The sheet exists only while showSettings is true; dismissing it clears the flag, which
    // removes it from the composition.
    if (showSettings) {
        // All three callbacks reach updateSection, passing null for the levels that do not apply:
        // an option change names the setting and the option, a setting change names only the
        // setting, and the all toggle names neither.
        ActivitySettingsBottomSheetWithActions(
            onDismissRequest = { showSettings = false },
            settings = settings,
            title = R.string.activity_settings_title,
            onOptionChangedInSetting = { setting, option, enabled -> viewModel.updateSection(setting, option, enabled) },
            onSettingChanged = { setting, enabled -> viewModel.updateSection(setting, null, enabled) },
            onAllToggled = { enabled -> viewModel.updateSection(null, null, enabled) },
        )
    }
}
