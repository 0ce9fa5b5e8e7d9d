package cc.frontrow.creator.ui.page.container

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import analytics.AnalyticsTracker
import analytics.EventsTracker
import cc.frontrow.creator.R
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.PAGE_CONTAINER_ID
import cc.frontrow.creator.navigation.PAGE_CONTAINER_TITLE
import cc.frontrow.creator.ui.common.pageitem.PageContainerItemComposable
import cc.frontrow.creator.ui.common.pageitem.provider.ColumnContainerItemPreviewProvider
import cc.frontrow.creator.ui.common.pageitem.provider.GridContainerItemPreviewProvider
import cc.frontrow.creator.ui.container.PageContainerDetailsViewModel
import cc.frontrow.creator.ui.container.TWO_ITEMS_GRID_PREVIEW
import cc.frontrow.creator.ui.container.VERTICAL_LIST_PREVIEW
import cc.frontrow.creator.ui.utils.lockType
import cc.frontrow.creator.ui_components.composable.snackbar.CreatorSnackbarVisuals
import cc.frontrow.creator.ui_components.composable.snackbar.DefaultSnackbarHost
import cc.frontrow.creator.ui_components.composable.snackbar.rememberDefaultSnackbarHostState
import cc.frontrow.creator.ui_components.theme.spacing
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The "see all" grid of one page container, opened from the home page with the container's id and
 * title as route arguments. An item click hands its page item route to [onContentClick]; the app
 * bar switches between the list and the grid layout.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PageContainerDetailsScreen(
    onBackClick: () -> Unit,
    onContentClick: (route: String) -> Unit = {},
) {
    // The destination's back stack entry is the view model store owner here and holds the
    // route arguments.
    val arguments = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.arguments
    val containerId = arguments?.getString(PAGE_CONTAINER_ID).orEmpty()
    val title = arguments?.getString(PAGE_CONTAINER_TITLE).orEmpty()
    val viewModel: PageContainerDetailsViewModel = koinViewModel(parameters = { parametersOf(containerId, false) })
    val columns by viewModel.itemsState.collectAsStateWithLifecycle()
    val items = viewModel.pagedItems.collectAsLazyPagingItems()
    val userProfile by viewModel.membershipErrorFlow.collectAsStateWithLifecycle()
    // Live viewer counts of livestreams come from the active viewers, in either layout.
    val gridProvider = remember { GridContainerItemPreviewProvider(viewModel.activeViewerRepository::livestreamActiveViewerCount) }
    val columnProvider = remember { ColumnContainerItemPreviewProvider(viewModel.activeViewerRepository::livestreamActiveViewerCount) }
    val eventsTracker: EventsTracker = koinInject()
    val tracker = remember(eventsTracker) { AnalyticsTracker(eventsTracker, ButtonScreen.CONTAINER_CONTENT) }
    val snackBarState = rememberDefaultSnackbarHostState()
    val errorRetry = CreatorSnackbarVisuals.errorRetryAction(stringResource(R.string.error_generic_message))

    // A failed refresh while items are shown offers a retry; with nothing shown there is nothing
    // to keep, so no snackbar appears.
    LaunchedEffect(items) {
        snapshotFlow { items.loadState.refresh }.collect {
            if (it is LoadState.Error && items.itemCount > 0) {
                snackBarState.show(errorRetry, { items.refresh() })
            }
        }
    }

    Scaffold(
        modifier = Modifier.testTag("page_container_details"),
        topBar = {
            TopAppBar(
                title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                navigationIcon = {
                    IconButton(onClick = onBackClick) {
                        Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
                    }
                },
                actions = {
                    // The button of the layout in use is the selected one.
                    IconButton(onClick = {
                        tracker.trackButtonClick(ButtonName.SWITCH_TO_LIST)
                        viewModel.onLayoutChange(VERTICAL_LIST_PREVIEW)
                    }) {
                        Icon(
                            Icons.AutoMirrored.Filled.ViewList,
                            contentDescription = "List",
                            tint = if (columns == VERTICAL_LIST_PREVIEW) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                        )
                    }
                    IconButton(onClick = {
                        tracker.trackButtonClick(ButtonName.SWITCH_TO_GRID)
                        viewModel.onLayoutChange(TWO_ITEMS_GRID_PREVIEW)
                    }) {
                        Icon(
                            Icons.Filled.GridView,
                            contentDescription = "Grid",
                            tint = if (columns == TWO_ITEMS_GRID_PREVIEW) MaterialTheme.colorScheme.primary else LocalContentColor.current,
                        )
                    }
                },
            )
        },
        snackbarHost = { DefaultSnackbarHost(state = snackBarState) },
    ) { padding ->
        if (items.loadState.refresh is LoadState.Loading && items.itemCount == 0) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
            return@Scaffold
        }
        LazyVerticalGrid(
            columns = GridCells.Fixed(columns),
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            items(
                count = items.itemCount,
                key = items.itemKey { it.id },
                contentType = items.itemContentType { it.contentType },
            ) { index ->
                // A null item is a placeholder not loaded yet; its cell stays empty until it arrives.
                val item = items[index] ?: return@items
                PageContainerItemComposable(
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.xLarge),
                    item = item,
                    lockType = item.lockType(userProfile?.role, userProfile?.subscriptionTier),
                    provider = if (columns == TWO_ITEMS_GRID_PREVIEW) gridProvider else columnProvider,
                    onClick = { onContentClick("pageItem?contentId=${it.id}&contentType=${it.contentType}") },
                )
            }
        }
    }
}
