package cc.frontrow.creator.ui.container

import solsavex.SolsaVexColumnItem
import solsavex.SolsaVexRowItem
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
import androidx.paging.P_2
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import app.core.UserProfile
import app.player.LocalAnalyticsTracker
import app.ui.theme.LocalFrontrowTheme
import app.ui.theme.LocalSpacing
import cc.frontrow.creator.components.composable.ComposableComponentsCollector
import cc.frontrow.creator.components.composable.download.DownloadProgressComposable
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlert
import cc.frontrow.creator.components.designsystem.alert.errorSnackbarData
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialog
import cc.frontrow.creator.ui.common.bottomsheet.MoreOptionsDialogData
import download.toStateDAO
import grid.PagedGrid
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun PageContainerDetailsComposable(
  modifier: Modifier = Modifier,
  viewModel: ContainerDetailsViewModel,
  title: String,
  onItemClick: (VideoItem) -> Unit,
  onPageChange: (String) -> Unit,
  onBackClick: () -> Unit,
  onRetry: () -> Unit,
  onOpenSettings: (VideoItem) -> Unit,
  pagingFlow: Flow<PagingData<VideoItem>>,
) {
  val analyticsTracker = LocalAnalyticsTracker.current
  val itemsCollector = viewModel.pagedItems.collectAsLazyPagingItems()
  val profileState = viewModel.profileState.collectAsStateWithLifecycle()
  val itemsState = viewModel.itemsState.collectAsStateWithLifecycle()

  // Starts as null until the download manager emits, so the progress view below gets null id and
  // state at first.
  val downloadsState = viewModel.downloadManager.dataState.collectAsStateWithLifecycle(null)

  // Holds the data for the options dialog; null means no dialog is shown, and dismissing resets it
  // to null.
  val userProfileHolder = remember { mutableStateOf<MoreOptionsDialogData?>(null) }
  val refreshing = viewModel.refreshingState.collectAsStateWithLifecycle()

  // Shared by the viewer items and the grid so any user tap opens the same dialog.
  val onUserClick = { user: UserProfile -> userProfileHolder.value = viewModel.onUserClick(user.id) }
  // Built once and kept across recompositions; currentUser is read from the profile state at that
  // first composition only.
  val row =
    remember {
      SolsaVexRowItem(
        refreshCallback = { viewModel.refresh() },
        currentUser = profileState.value?.id,
        onViewerTap = onUserClick,
      )
    }
  val column =
    remember {
      SolsaVexColumnItem(
        refreshCallback = { viewModel.refresh() },
        currentUser = profileState.value?.id,
        onViewerTap = onUserClick,
      )
    }

  val snackbarState = rememberFrontrowAlertState()
  // Built during composition because stringResource must be read there, not inside the coroutine
  // that shows it.
  val snackbarVisuals = errorSnackbarData(
    message = stringResource(R.string.error_generic_message),
  )

  /**
   * Flows
   */

  LaunchedEffect(itemsCollector.loadState.refresh !is P_2) {
    if (itemsCollector.itemCount > 0) {
      viewModel.sessionStartDeepLinkInvoked()
    }
  }

  // Started once for the composable's lifetime; snapshotFlow re-emits each time the refresh load
  // state changes, so every new refresh error shows the alert again.
  LaunchedEffect(Unit) {
    snapshotFlow {
      itemsCollector.loadState.refresh
    }.collect {
      if (it is LoadState.Error) {
        snackbarState.show(
          alertVisuals = snackbarVisuals,
        )
      }
    }
  }

  LaunchedEffect(Unit) {
    // collectLatest cancels the previous onStart call when newer PagingData arrives, so only the
    // latest page source is handed to the view model.
    pagingFlow.collectLatest {
      viewModel.onStart(it, viewModel.source)
    }
  }

  //region Layout

  Box(
    modifier = modifier
      .fillMaxWidth(1f)
      .background(LocalFrontrowTheme.current.colors.background.secondary, RectangleShape)
      .statusBarsPadding()
      .safeDrawingPadding(),
  ) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
      // The back action is hidden when viewing another user's profile.
      val hasBack = !viewModel.isOtherUserProfile

      PageContainerDetailsHeader(
        title = title,
        hasBack = hasBack,
        onBackClick = {
          analyticsTracker.post(
            AnalyticsEvent.ButtonTap.BackToBrowser,
          )
          onBackClick()
        },
        itemsCount = itemsState.value,
        onCaptionToggled = {
          viewModel.onItemCaptionToggled(it)
        },
      )

      // Two columns switch the viewers item to its row form
      val isQuadColumnEnabled = itemsState.value == 2

      // Taps are disabled while a refresh is running; the column count follows the items state.
      PagedGrid(
        contentPadding = PaddingValues(
          start = LocalSpacing.current.xs,
          top = LocalSpacing.current.xxs,
          end = LocalSpacing.current.xs,
          bottom = LocalSpacing.current.xs,
        ),
        horizontalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
        verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.xs),
        items = itemsCollector,
        columns = itemsState.value,
        enabled = !refreshing.value,
      ) {
        // The same remembered row and column items are passed each time, so their instances stay
        // stable across recompositions.
        pageContainerItems(
          items = itemsCollector,
          isQuadColumnEnabled = isQuadColumnEnabled,
          rowItem = row,
          columnItem = column,
          currentUser = profileState.value,
          onItemClick = onItemClick,
          onUserClick = onUserClick,
          onPageChange = onPageChange,
        )
      }
    }

    val moreOptionsVisuals by userProfileHolder
    // The view model serves as the delete, report and setting handler.
    MoreOptionsDialog(
      data = moreOptionsVisuals,
      onUsernameClicked = onOpenSettings,
      onDeleteClicked = viewModel,
      onReportClicked = viewModel,
      onSettingItemClicked = viewModel,
      onDismissRequest = remember { { userProfileHolder.value = null } },
    )

    FrontrowAlert(
      Modifier.align(Alignment.TopCenter),
      snackbarState,
    )

    DownloadProgressComposable(
      Modifier.align(Alignment.BottomCenter),
      downloadsState.value?.downloadId.toString(),
      downloadsState.value?.downloadState?.toStateDAO(),
      onRetry,
      { viewModel.downloadClicked(downloadsState.value?.downloadState) },
    )
  }

  //endregion
}

@Composable
internal fun PageContainerDetailsHeader(
  title: String,
  hasBack: Boolean,
  onBackClick: () -> Unit,
  itemsCount: Int,
  onCaptionToggled: (Boolean) -> Unit,
) {
  val analyticsTracker = LocalAnalyticsTracker.current
  ComposableComponentsCollector(
    backButton = {
      backButton(onBackClick)
    },
    title = {
      titleText(title)
    },
    actionItem = {
      actionItem(
        hasBack = hasBack,
        itemsCount = itemsCount,
        analyticsTracker = analyticsTracker,
        onCaptionToggled = onCaptionToggled,
      )
    },
    isSeparatorVisible = false,
  )
}
