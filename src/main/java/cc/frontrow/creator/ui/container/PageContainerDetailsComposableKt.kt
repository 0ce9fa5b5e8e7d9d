/*
 * Draws a page container's detail screen: a top bar with back, list and grid buttons above a paged
 * lazy grid of container items, with a more-options dialog, an error alert and a download progress
 * bar laid over it. The main composable collects the view model's paged items, layout count,
 * refreshing flag, membership value and download events as Compose state. A layout button click
 * goes through onLayoutChange to the view model, whose items state then sets both the grid's
 * column count and which button is highlighted. A failed refresh of the paged items raises an
 * alert whose action retries the load.
 */
package cc.frontrow.creator.ui.container

import cc.frontrow.creator.ui.common.pageitem.provider.ColumnContainerItemPreviewProvider
import cc.frontrow.creator.ui.common.pageitem.provider.GridContainerItemPreviewProvider
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.data.model.page.PageItemContent
import analytics.LocalAnalyticsTracker
import androidx.compose.material3.MaterialTheme
import cc.frontrow.creator.ui_components.theme.LocalSpacing
import androidx.compose.material3.TopAppBar
import cc.frontrow.creator.ui_components.composable.download.DownloadProgressComposable
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialog
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import cc.frontrow.creator.download.toDownloadProgressComposableState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ViewList
import androidx.compose.material.icons.filled.GridView
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import analytics.AnalyticsTracker
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.user.UserProfile
import cc.frontrow.creator.data.rudder.events.ButtonName
import cc.frontrow.creator.ui.common.pageitem.PageContainerItemComposable
import cc.frontrow.creator.ui.utils.lockType

/**
 * Lays the column of header and grid first inside the Box, then the dialog, alert host and
 * progress bar, so the later children draw on top of the list.
 */
@Composable
internal fun PageContainerDetailsComposable(
  modifier: Modifier = Modifier,
  viewModel: PageContainerDetailsViewModel,
  title: String,
  onItemClick: (PageItemContent) -> Unit,
  onBackClick: () -> Unit,
  onRetry: () -> Unit,
  onAction: (Any) -> Unit,
) {
  val analyticsTracker = LocalAnalyticsTracker.current
  // The grid reads these paging items and the error effect below watches them, so a retry from the
  // alert reloads what the grid shows.
  val itemsCollector = viewModel.pagedItems.collectAsLazyPagingItems()
  // Its value is passed to every cell as the current user, and its role and subscription tier
  // decide each item's lock type.
  val profileState = viewModel.membershipErrorFlow.collectAsStateWithLifecycle()
  // This one integer is both the grid's fixed column count and the value the header compares with
  // the layout constants to pick the highlighted button.
  val itemsState = viewModel.itemsState.collectAsStateWithLifecycle()

  // Starts as null until the first download event arrives, so the progress composable gets a null
  // state until then.
  val downloadsState = viewModel.downloadEvents.collectAsStateWithLifecycle(null)

  // Holds the more-options dialog data; the dialog's dismiss callback resets it to null.
  val userProfileHolder = remember { mutableStateOf<MoreOptionsDialogData?>(null) }
  val refreshing = viewModel.refreshingState.collectAsStateWithLifecycle()

  // Built once and kept across recompositions; both read the livestreams' live viewer counts.
  val row =
    remember {
      ColumnContainerItemPreviewProvider(viewModel.activeViewerRepository::livestreamActiveViewerCount)
    }
  val column =
    remember {
      GridContainerItemPreviewProvider(viewModel.activeViewerRepository::livestreamActiveViewerCount)
    }

  val snackbarState = rememberFrontrowAlertState()
  // Built from the generic error string on each composition and reused for every failed refresh.
  val snackbarVisuals = AlertVisuals.factory.negativeFromTheme(
    message = stringResource(R.string.error_generic_message),
  )

  /**
   * Flows
   */

  LaunchedEffect(Unit) {
    // Keyed on Unit, so the effect starts once and lives as long as the composable. snapshotFlow
    // emits only when the refresh state changes, e.g. Loading then Error shows one alert, while
    // Loading then NotLoading shows none.
    snapshotFlow {
      itemsCollector.loadState.refresh
    }.collect {
      if (it is LoadState.Error) {
        // The lambda handed to the alert calls retry on the same paging items, which restarts the
        // failed load.
        snackbarState.show(
          snackbarVisuals,
        ) { itemsCollector.retry() }
      }
    }
  }

  //region Layout

  Box(
    modifier = modifier
      .fillMaxWidth(1f)
      .background(MaterialTheme.colorScheme.background, RectangleShape)
      .statusBarsPadding()
      .safeDrawingPadding(),
  ) {
    // Stacks the header above the grid, so the grid takes the space below the top bar.
    Column(modifier = Modifier.fillMaxWidth(1f)) {
      // The back action is hidden in a shared view.
      val hasBack = !viewModel.isSharedView

      // The back click is tracked in analytics before the caller's onBackClick runs.
      PageContainerDetailsHeader(
        title = title,
        hasBack = hasBack,
        onBackClick = {
          analyticsTracker.trackButtonClick(
            ButtonName.BACK,
          )
          onBackClick()
        },
        itemsCount = itemsState.value,
        onLayoutChange = {
          viewModel.onLayoutChange(it)
        },
      )

      // Two columns draw the items in their column form, one column in their row form.
      val isQuadColumnEnabled = itemsState.value == 2

      // Scrolling is disabled while a refresh is running; the column count follows the items state.
      LazyVerticalGrid(
        contentPadding = PaddingValues(
          start = LocalSpacing.current.large,
          top = LocalSpacing.current.medium,
          end = LocalSpacing.current.large,
          bottom = LocalSpacing.current.large,
        ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.medium),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.large),
        columns = GridCells.Fixed(itemsState.value),
        userScrollEnabled = !refreshing.value,
      ) {
        // The providers are remembered instances, so cells keep the same provider objects across
        // recompositions; only the choice between them follows the layout.
        pageContainerItems(
          items = itemsCollector,
          isQuadColumnEnabled = isQuadColumnEnabled,
          rowItem = row,
          columnItem = column,
          currentUser = profileState.value,
          onItemClick = onItemClick,
        )
      }
    }

    // Reading the state through the delegate here means a change of dialog data recomposes this
    // Box and updates the dialog.
    val moreOptionsVisuals by userProfileHolder
    // The view model serves as the download, share and admin menu handler.
    MoreOptionsDialog(
      data = moreOptionsVisuals,
      onAction = onAction,
      downloadCallback = viewModel,
      shareItemManager = viewModel,
      adminMenuManager = viewModel,
      onDismissRequest = remember { { userProfileHolder.value = null } },
    )

    FrontrowAlertHost(
      Modifier.align(Alignment.TopCenter),
      snackbarState,
    )

    // Aligned to the bottom centre, while the alert host sits at the top centre, so the two
    // overlays do not cover each other.
    DownloadProgressComposable(
      Modifier.align(Alignment.BottomCenter),
      downloadsState.value?.contentId.toString(),
      downloadsState.value?.state?.toDownloadProgressComposableState(),
      onViewClick = onRetry,
    )
  }

  //endregion
}

/**
 * Top bar for the screen: the back icon appears only when hasBack is true, and each layout button
 * reports its constant through onLayoutChange. The current itemsCount decides which of the two
 * buttons gets the primary tint.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun PageContainerDetailsHeader(
  title: String,
  hasBack: Boolean,
  onBackClick: () -> Unit,
  itemsCount: Int,
  onLayoutChange: (Int) -> Unit,
) {
  val analyticsTracker = LocalAnalyticsTracker.current
  TopAppBar(
    navigationIcon = {
      if (hasBack) IconButton(onClick = onBackClick) { Icon(painterResource(R.drawable.ic_back), contentDescription = "Back") }
    },
    // The title takes one line and is cut off when too long.
    title = { Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis) },
    actions = {
      // The button of the layout in use is highlighted; a click is tracked, then the layout saved.
      IconButton(onClick = { analyticsTracker.trackButtonClick(ButtonName.SWITCH_TO_LIST); onLayoutChange(VERTICAL_LIST_PREVIEW) }) {
        Icon(Icons.AutoMirrored.Filled.ViewList, "List", tint = if (itemsCount == VERTICAL_LIST_PREVIEW) MaterialTheme.colorScheme.primary else LocalContentColor.current)
      }
      IconButton(onClick = { analyticsTracker.trackButtonClick(ButtonName.SWITCH_TO_GRID); onLayoutChange(TWO_ITEMS_GRID_PREVIEW) }) {
        Icon(Icons.Filled.GridView, "Grid", tint = if (itemsCount == TWO_ITEMS_GRID_PREVIEW) MaterialTheme.colorScheme.primary else LocalContentColor.current)
      }
    },
  )
}

/**
 * The grid's cells, one a container item keyed by its id: the column form in two columns, the row
 * form in one, locked by the user's role and tier.
 */
internal fun LazyGridScope.pageContainerItems(
  items: LazyPagingItems<PageItemContent>,
  isQuadColumnEnabled: Boolean,
  rowItem: ColumnContainerItemPreviewProvider,
  columnItem: GridContainerItemPreviewProvider,
  currentUser: UserProfile?,
  onItemClick: (PageItemContent) -> Unit,
) {
  // Keys come from item ids, and lazy grid keys must be unique, so two loaded items with the same
  // id would make the grid fail; slots not loaded yet get the paging library's placeholder keys.
  items(count = items.itemCount, key = items.itemKey { it.id }, contentType = items.itemContentType { it.contentType }) { index ->
    // A slot not loaded yet is null and its cell stays empty until the item arrives.
    val item = items[index] ?: return@items
    // With no current user both role and tier are null when the lock type is computed; when
    // isQuadColumnEnabled is true the cell uses the GridContainerItemPreviewProvider, otherwise
    // the ColumnContainerItemPreviewProvider.
    PageContainerItemComposable(
      item = item,
      lockType = item.lockType(currentUser?.role, currentUser?.subscriptionTier),
      provider = if (isQuadColumnEnabled) columnItem else rowItem,
      onClick = onItemClick,
    )
  }
}
