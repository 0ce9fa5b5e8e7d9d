/*
 * Shows a paged feed of shorts in a vertical pager over a black background. A failed first load
 * shows a retry message, and a load with nothing yet to show shows a spinner. Each page builds its
 * own SingleShortViewModel, keyed by the short's id, and the pager's current page tells that model
 * whether to play. Admin entries go from a page's bottom sheet to the shared AdminMenuManager,
 * whose UI handler passes editor routes back out through onEditShort. toVideoPageItem reshapes a
 * Video so that the manager can filter its entries.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.page.VideoPageItem
import cc.frontrow.creator.R
import cc.frontrow.creator.data.model.media.VideoUploadStatus
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.video.Video
import cc.frontrow.creator.managers.menu.admin.AdminMenuActionUIHandlerComposable
import cc.frontrow.creator.managers.menu.admin.AdminMenuBase
import cc.frontrow.creator.managers.menu.admin.AdminMenuManager
import cc.frontrow.creator.managers.menu.admin.OpenInEditorAction
import cc.frontrow.creator.managers.menu.admin.RetryUploadAction
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetItem
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ItemListBottomSheet
import java.net.URL
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The vertical shorts feed opened on the short [contentId] (within the container [containerId]
 * when it was opened from one): one short per page, swiped upwards; only the short on screen plays.
 * A channel admin gets the admin entries of a short under its more-options button; [onEditShort]
 * opens the short editor on the route the admin menu hands over.
 */
@Composable
fun ShortsScreen(
    contentId: String,
    containerId: String?,
    onBackClick: () -> Unit,
    onEditShort: (ShortVideoEditorRoute.Arguments) -> Unit,
    viewModel: ShortsViewModel = koinViewModel(parameters = { parametersOf(contentId, containerId) }),
    adminMenuManager: AdminMenuManager = koinInject(),
) {
    val shorts = viewModel.uiState.collectAsLazyPagingItems()
    // The scope is cancelled when the screen leaves composition, and that also ends any admin menu
    // work started in it.
    val scope = rememberCoroutineScope()
    // The admin menu's selections and deletes run in this screen's scope.
    remember(adminMenuManager) { adminMenuManager.addCallback(scope) }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        // Only the refresh load, the first one or a reload, decides between the error, the spinner
        // and the feed.
        val refresh = shorts.loadState.refresh
        when {
            // retry asks Paging to run the failed load again.
            refresh is LoadState.Error -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text(stringResource(R.string.error_generic_message), color = Color.White)
                TextButton(onClick = { shorts.retry() }) { Text(stringResource(R.string.button_retry)) }
            }
            // The spinner shows only while refreshing with nothing loaded; a refresh over loaded
            // items keeps the pager on screen.
            refresh is LoadState.Loading && shorts.itemCount == 0 -> CircularProgressIndicator(Modifier.align(Alignment.Center))
            else -> {
                // The pager grows as the feed loads further pages.
                val pagerState = rememberPagerState(pageCount = { shorts.itemCount })
                // beyondViewportPageCount = 1 keeps one neighbouring page composed, so its view
                // model and player exist before a swipe reaches it. Keys come from peek, which
                // reads an item without triggering a page load, and an index not loaded yet falls
                // back to its position. Reading shorts[page] does trigger loading, which is how
                // the feed grows.
                VerticalPager(
                    state = pagerState,
                    modifier = Modifier.fillMaxSize(),
                    beyondViewportPageCount = 1,
                    key = { index -> shorts.peek(index)?.id ?: index },
                ) { page ->
                    shorts[page]?.let { short ->
                        SingleShort(short, pagerState.currentPage == page, containerId, adminMenuManager)
                    }
                }
            }
        }
        // Drawn after the feed, so the back button sits above the pager and the spinner.
        IconButton(onClick = onBackClick, modifier = Modifier.align(Alignment.TopStart).padding(8.dp)) {
            Icon(painterResource(R.drawable.ic_back), contentDescription = "Back", tint = Color.White)
        }
        // Only actions that are editor routes are passed on; every other action the handler emits
        // is ignored here.
        AdminMenuActionUIHandlerComposable(adminMenuManager) { action -> (action as? ShortVideoEditorRoute.Arguments)?.let(onEditShort) }
    }
}

/**
 * One page of the feed: the short's video surface, its title, likes, share and, for an admin, the
 * more-options button with the admin entries. [isActive] is true while the page is on screen.
 */
@Composable
private fun SingleShort(short: Video, isActive: Boolean, containerId: String?, adminMenuManager: AdminMenuManager) {
    val context = LocalContext.current
    // One view model per short, kept for as long as the feed is on the back stack.
    val viewModel: SingleShortViewModel = koinViewModel(key = "short_${short.id}") {
        parametersOf(short, SavedStateHandle(), containerId.orEmpty())
    }
    val likeState by viewModel.likeState.collectAsStateWithLifecycle()
    val lockedContent by viewModel.lockedContentData.collectAsStateWithLifecycle()
    val profile by viewModel.userProfileRepository.userProfile.collectAsStateWithLifecycle()
    // Admin entries follow the viewer's role: none for anyone but a channel admin.
    val adminActions = remember(short, profile) { adminMenuManager.filterItems(short.toVideoPageItem(), containerId) }
    // Saveable, so an open admin sheet survives a configuration change.
    var showAdminMenu by rememberSaveable { mutableStateOf(false) }

    // Runs again on each change of isActive, so swiping away pauses this short and swiping back
    // resumes it through setActive.
    LaunchedEffect(isActive) { viewModel.setActive(isActive) }

    Box(Modifier.fillMaxSize()) {
        val player = viewModel.player.getPlayer()
        // A locked short gets no surface, and its upsell texts show in the column below instead.
        // The lifecycle is fixed at ON_RESUME, so here play and pause follow isActive and the
        // pause callback rather than the screen's lifecycle.
        if (player != null && lockedContent == null) {
            LocalPlayer(Modifier.fillMaxSize(), { viewModel.pausePlayback() }, Lifecycle.Event.ON_RESUME, player, false)
        }
        Column(Modifier.align(Alignment.BottomStart).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            lockedContent?.let { locked ->
                Text(locked.title, color = Color.White)
                locked.subtitle?.let { Text(it, color = Color.White) }
            }
            Text(short.title.orEmpty(), color = Color.White)
        }
        Column(Modifier.align(Alignment.BottomEnd).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            IconButton(onClick = { viewModel.onLikeClick() }) {
                Icon(
                    painterResource(if (likeState.liked) R.drawable.ic_heart_filled else R.drawable.ic_heart),
                    contentDescription = "Like",
                    tint = Color.White,
                )
            }
            // The count shown is the like menu's current number, so it changes as soon as a tap is
            // applied.
            Text(likeState.likeCount.toString(), color = Color.White)
            // shareContent pauses the short before the share sheet opens.
            IconButton(onClick = { viewModel.shareContent(context) }) {
                Icon(painterResource(R.drawable.ic_share), contentDescription = "Share", tint = Color.White)
            }
            // With no entries left after filtering, the more-options button is left out entirely.
            if (adminActions.isNotEmpty()) {
                IconButton(onClick = { showAdminMenu = true }) {
                    Icon(painterResource(R.drawable.frontrow_ic_more_vertical_24dp), contentDescription = "More options", tint = Color.White)
                }
            }
        }
    }
    // Each entry closes the sheet and pauses playback, then hands the action to the manager, whose
    // handler may move on to the editor.
    if (showAdminMenu) {
        ItemListBottomSheet(
            items = adminActions.map { action ->
                BottomSheetItem(action.iconRes(), stringResource(action.titleRes())) {
                    showAdminMenu = false
                    viewModel.pausePlayback()
                    adminMenuManager.onItemSelected(action)
                }
            },
            onDismissRequest = { showAdminMenu = false },
        )
    }
}

/**
 * Any action other than retry or editor is labelled as hide.
 */
private fun AdminMenuBase.titleRes(): Int = when (this) {
    is RetryUploadAction -> R.string.retry_upload
    is OpenInEditorAction -> R.string.open_in_editor
    else -> R.string.admin_menu_panel_hide
}

/**
 * Any action other than retry or editor gets the delete icon.
 */
private fun AdminMenuBase.iconRes(): Int = when (this) {
    is RetryUploadAction -> R.drawable.ic_retry_arrows
    is OpenInEditorAction -> R.drawable.ic_edit
    else -> R.drawable.ic_delete
}

/** The short as the admin menu reads a page item: a SHORT with its upload status. */
private fun Video.toVideoPageItem() = VideoPageItem(
    id = id,
    title = title,
    description = description,
    visibility = visibility,
    hasExcludedRegions = false,
    thumbnail = thumbnailUrl?.let { runCatching { URL(it) }.getOrNull() },
    duration = duration,
    publishedAt = null,
    createdAt = createdAt,
    views = views,
    hasAccess = hasAccess,
    showViews = true,
    url = url?.let { runCatching { URL(it) }.getOrNull() },
    subscriptionTier = null,
    lastPlaybackPosition = lastPlaybackPosition,
    contentType = ContentType.SHORT,
    uploadStatus = VideoUploadStatus.entries.firstOrNull { it.name == status.rawValue } ?: VideoUploadStatus.UNKNOWN,
)
