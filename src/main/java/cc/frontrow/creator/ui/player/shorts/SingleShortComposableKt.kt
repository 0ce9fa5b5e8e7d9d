/*
 * Composables that build the vertical shorts screen. ShortsScreen collects the paged shorts and
 * picks an error screen, a loading screen or ShortsPager from the refresh load state. It also
 * hoists userScrollEnabled and passes it down with a setter. ShortsPager snaps one short at a
 * time, and SingleShortComposable wires view-model flows, a swipe state and a picture-in-picture
 * listener into the three sections of ShortsLayout. ShortPlayerLayout draws one page, either as a
 * live player or as a locked thumbnail with a paywall. ShortPlayer wraps ShortVideoPlayer with a
 * buffering indicator and a pause icon.
 */
package cc.frontrow.creator.ui.player.shorts

import android.content.res.Resources
import androidx.activity.compose.LocalActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerDefaults
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.core.app.PictureInPictureModeChangedInfo
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.exoplayer.ExoPlayer
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.collectAsLazyPagingItems
import cc.frontrow.creator.MainActivity
import cc.frontrow.creator.components.composable.DrawableIcon
import cc.frontrow.creator.components.composable.ErrorScreen
import cc.frontrow.creator.components.composable.LifecycleEventHandler
import cc.frontrow.creator.components.composable.LoadingIndicator
import cc.frontrow.creator.components.composable.LoadingScreen
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.draggableAnchors
import cc.frontrow.creator.components.composable.shorts.ShortsLayout
import cc.frontrow.creator.components.composable.shorts.ShortsLayoutConfig
import cc.frontrow.creator.components.designsystem.alert.rememberAlertState
import cc.frontrow.creator.components.util.screenHeightPx
import cc.frontrow.creator.components.util.setSystemBarsColor
import cc.frontrow.creator.data.model.user.UserRole
import cc.frontrow.creator.media.MediaPlayerHost
import cc.frontrow.creator.media.MediaPlayerHostImpl
import cc.frontrow.creator.tools.rememberShortActions
import cc.frontrow.creator.ui.player.components.ShortVideoPlayer
import cc.frontrow.creator.ui.player.components.content.locked.rememberLockedContentState
import cc.frontrow.creator.ui.player.components.scrubbing.caching.SpriteSheetCacheManager
import cc.frontrow.creator.ui.player.shorts.components.LockedShortThumbnail
import cc.frontrow.creator.ui.player.shorts.components.ShortActionsBar
import cc.frontrow.creator.ui.player.shorts.components.ShortInfoOverlay
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import kotlinx.coroutines.launch
import model.PlayerDisplayMode
import model.ShortItem
import model.ShortProgress
import navigator.LocalNavigator
import org.joda.convert.toErrorReason
import playerlifecycle.PlayerLifecycleEffect
import shortstate.ShortUiState
import swipe.rememberSwipeState
import theme.LocalAppTheme
import theme.LocalDimensions

/**
 * Keeps the latest lifecycle event reported by PlayerLifecycleEffect and passes it on to
 * ShortVideoPlayer. mediaPlayer must be a MediaPlayerHostImpl, because the cast throws a
 * ClassCastException for any other host.
 */
@Composable
fun BoxScope.ShortPlayer(
    modifier: Modifier,
    mediaPlayer: MediaPlayerHost,
    player: ExoPlayer,
    showPlayPauseIcon: Boolean,
    onClick: (() -> Unit)? = null
) {
    // Starts at ON_CREATE and holds that value until PlayerLifecycleEffect reports its first
    // event.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    // Local flag flipped on each tap instead of being read back from the player; it drives the
    // centered icon below.
    val isPaused = remember { mutableStateOf(false) }
    val playbackState = (mediaPlayer as MediaPlayerHostImpl).playbackState.collectAsStateWithLifecycle()
    PlayerLifecycleEffect({ event -> lifecycleEvent = event }, player)
    // The effect restarts each time playbackState.value changes, and it receives both the state
    // and the isPaused holder.
    LaunchedEffect(playbackState.value, SingleShortComposableShortPlayerClosure2x1(playbackState, isPaused))
    if (playbackState.value.isBuffering) {
        LoadingIndicator()
    }
    ShortVideoPlayer(
        modifier,
        {
            // The flag and the player are toggled as a pair on the same tap, so they stay in step
            // only while every tap goes through this lambda.
            isPaused.value = !isPaused.value
            mediaPlayer.togglePlayPause()
        },
        onClick,
        player,
        mediaPlayer,
        lifecycleEvent,
        PlayerDisplayMode.SHORTS
    )
    // ShortPlayerLayout passes isActive as showPlayPauseIcon, so only the active page can show
    // this icon.
    if (isPaused.value && showPlayPauseIcon) {
        DrawableIcon(
            Modifier.size(LocalDimensions.current.playPauseSize).align(Alignment.Center),
            2131231561,
            contentDescription = "Play/Pause",
            iconSize = LocalDimensions.current.playPauseIconSize,
            enabled = false
        )
    }
}

/**
 * The page count is read lazily from shorts.itemCount, so the pager grows as Paging appends items.
 * beyondViewportPageCount = 1 keeps one neighbouring page composed on each side of the visible
 * one.
 */
@Composable
fun ShortsPager(
    modifier: Modifier,
    shorts: LazyPagingItems<ShortItem>,
    onBack: () -> Unit,
    onShowBottomSheet: (ShortBottomSheet) -> Unit,
    onNavigate: (ShortDestination) -> Unit,
    userScrollEnabled: Boolean,
    onUserScrollEnabledChange: (Boolean) -> Unit,
    source: String
) {
    val pagerState = rememberPagerState(pageCount = { shorts.itemCount })
    // A single saveable index that is shared by every page and survives configuration changes; it
    // starts at 0.
    val currentPage = rememberSaveable { mutableIntStateOf(0) }
    // atMost(1) limits any fling to one page, so a hard flick from page 3 lands on 2 or 4,
    // followed by a 300 ms linear snap.
    val flingBehavior = PagerDefaults.flingBehavior(
        state = pagerState,
        pagerSnapDistance = PagerSnapDistance.atMost(1),
        decayAnimationSpec = rememberSplineBasedDecay(),
        snapAnimationSpec = tween(durationMillis = 300, easing = LinearEasing)
    )
    // The key uses peek, which reads an item without triggering a page load. An unloaded index
    // such as 5 is keyed 5 until its item arrives, and then the key switches to the item's id.
    VerticalPager(
        state = pagerState,
        modifier = modifier,
        beyondViewportPageCount = 1,
        flingBehavior = flingBehavior,
        userScrollEnabled = userScrollEnabled,
        key = { index -> shorts.peek(index)?.id ?: index }
    ) { page ->
        ShortsPage(
            shorts,
            source,
            currentPage,
            pagerState,
            onBack,
            onShowBottomSheet,
            onNavigate,
            onUserScrollEnabledChange,
            page
        )
    }
}

/**
 * Forces black system bars while the screen is shown, and restores the theme's primary background
 * color when it is disposed.
 */
@Composable
fun ShortsScreen(
    onBack: () -> Unit,
    onShowBottomSheet: (ShortBottomSheet) -> Unit,
    viewModel: ShortsViewModel,
    onNavigate: (ShortDestination) -> Unit,
    source: String
) {
    val navigator = LocalNavigator.current
    val systemUiController = rememberSystemUiController()
    // Called on every recomposition, not inside an effect.
    systemUiController.setSystemBarsColor(Color.Black)
    val backgroundColor = LocalAppTheme.current.colors.background.primary
    val shorts = viewModel.shorts.collectAsLazyPagingItems()
    // Saveable so scroll locking survives configuration changes; ShortsPager gets both the value
    // and the setter.
    var userScrollEnabled by rememberSaveable { mutableStateOf(true) }
    // Restores the themed system bar color when the screen leaves the composition
    DisposableEffect(Unit) {
        onDispose { systemUiController.setSystemBarsColor(backgroundColor) }
    }
    LifecycleEventHandler(onResume = { viewModel.onResume() })
    // Pops the navigator's back stack first, then notifies the caller.
    val onBackClick = {
        navigator.popBackStack()
        onBack()
    }
    // Only the refresh state is checked, so append errors leave the pager in place. Each time
    // refresh enters Loading, ShortsPager leaves the composition, and the state it remembers
    // starts over when it returns.
    when (val refreshState = shorts.loadState.refresh) {
        is LoadState.Error -> {
            ErrorScreen(
                errorReason = toErrorReason(refreshState.error),
                onRetry = ShortsScreenShortsScreenClosure6x1(shorts),
                onBack = onBackClick
            )
        }
        is LoadState.Loading -> {
            LoadingScreen()
        }
        else -> {
            ShortsPager(
                Modifier.fillMaxSize(),
                shorts,
                onBackClick,
                onShowBottomSheet,
                onNavigate,
                userScrollEnabled,
                { userScrollEnabled = it },
                source
            )
        }
    }
}

/**
 * Collects the view model's flows and passes them, as State holders, to the player, swipe and
 * details sections of ShortsLayout. The context must be an AppCompatActivity, because the cast
 * further down throws for any other host.
 */
@Composable
fun SingleShortComposable(
    modifier: Modifier,
    viewModel: SingleShortViewModel,
    onBack: () -> Unit,
    onShowBottomSheet: (ShortBottomSheet) -> Unit,
    onNavigate: (ShortDestination) -> Unit,
    onUserScrollEnabledChange: (Boolean) -> Unit
) {
    val density = LocalDensity.current
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val navigator = LocalNavigator.current
    val shortDetails = viewModel.shortDetails.collectAsStateWithLifecycle()
    val creator = viewModel.creator.collectAsStateWithLifecycle()
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val playerSettings = viewModel.settingsRepository.observeSettings().collectAsStateWithLifecycle()
    val comments = viewModel.comments.collectAsStateWithLifecycle()
    val showMenu = remember { mutableStateOf(false) }
    val overlay = viewModel.overlay.collectAsStateWithLifecycle()
    val userRole = viewModel.userRepository.observeRole().collectAsStateWithLifecycle()
    val showDetailsDialog = remember { mutableStateOf(false) }
    val alertState = rememberAlertState()
    val wasExpanded = rememberSaveable { mutableStateOf(false) }
    val theme = LocalAppTheme.current
    // The Unit key means this effect runs once each time the composable enters the composition.
    LaunchedEffect(
        Unit,
        SingleShortComposableSingleShortComposableClosure4x1(viewModel, context, theme, alertState, shortDetails)
    )
    // Restarts whenever the overlay changes, and receives the callback that enables or disables
    // pager scrolling.
    LaunchedEffect(
        overlay.value,
        SingleShortComposableSingleShortComposableClosure5x1(onUserScrollEnabledChange, overlay)
    )
    val activity = context as AppCompatActivity
    // This registers a listener while the screen is composed; it closes any open overlay when the
    // activity enters picture-in-picture.
    DisposableEffect(activity, viewModel) {
        // Reads overlay.value when the callback fires, so it sees the current overlay rather than
        // the one present at registration.
        val pipListener = Consumer<PictureInPictureModeChangedInfo> { info ->
            if (info.isInPictureInPictureMode && overlay.value != null) {
                viewModel.closeOverlay()
            }
        }
        activity.addOnPictureInPictureModeChangedListener(pipListener)
        // Keyed on activity and viewModel, so if either changes, the old listener is removed
        // before a new one is added.
        onDispose { activity.removeOnPictureInPictureModeChangedListener(pipListener) }
    }
    // The third argument converts 125 dp with the current density; at density 3 it gives 375 px.
    // The state starts at Collapsed.
    val swipeState = rememberSwipeState(
        SwipeAnchor.Collapsed,
        SwipeAnchor.draggableAnchors(),
        { with(density) { 125.dp.toPx() } }
    )
    // derivedStateOf makes readers recompose only when the boolean flips. Moving between two
    // non-collapsed anchors keeps it true and triggers nothing.
    val isExpanded = remember { derivedStateOf { swipeState.currentAnchor != SwipeAnchor.Collapsed } }
    // Restarts each time the expanded flag flips, and receives the saveable wasExpanded holder
    // alongside it.
    LaunchedEffect(
        isExpanded.value,
        SingleShortComposableSingleShortComposableClosure7x1(viewModel, isExpanded, wasExpanded)
    )
    // Restarts on every change of the settled anchor.
    LaunchedEffect(
        swipeState.currentAnchor,
        SingleShortComposableSingleShortComposableClosure8x1(swipeState, navigator, viewModel, overlay)
    )
    // Shares the overlay.value key with the effect above, so both restart on the same overlay
    // change.
    LaunchedEffect(
        overlay.value,
        SingleShortComposableSingleShortComposableClosure9x1(swipeState, overlay)
    )
    // Keeps the local menu flag and the view model in step.
    val onMenuVisibilityChange: (Boolean) -> Unit = { visible ->
        showMenu.value = visible
        viewModel.onMenuVisibilityChanged(visible)
    }
    // Reads each .value only when invoked, so the bottom sheet is built from the latest details,
    // creator and comments.
    val onOpenComments = {
        onShowBottomSheet(viewModel.commentsBottomSheet(shortDetails.value, creator.value, comments.value))
    }
    // Pauses playback before handing off to the caller's navigation.
    val onNavigateTo: (ShortDestination) -> Unit = { destination ->
        viewModel.pausePlayback()
        onNavigate(destination)
    }
    // Closes the dialog and starts the collapse animation without waiting for it to finish. Only
    // then does it pass the action to the view model with the comments and navigation callbacks.
    val onDetailsAction: (ShortDetailsAction) -> Unit = { action ->
        showDetailsDialog.value = false
        scope.launch { swipeState.animateTo(SwipeAnchor.Collapsed) }
        viewModel.onDetailsAction(action, navigator, onOpenComments, onNavigateTo)
    }
    // The config carries whether the UI state is Loaded and whether any overlay is present.
    ShortsLayout(
        modifier,
        ShortsLayoutConfig(uiState.value is ShortUiState.Loaded, overlay.value != null),
        swipeState,
        {
            ShortPlayerSection(
                viewModel,
                navigator,
                context,
                onOpenComments,
                comments,
                creator,
                onShowBottomSheet,
                onBack,
                uiState,
                userRole,
                playerSettings,
                showMenu
            )
        },
        { ShortSwipeSection(onDetailsAction, uiState, overlay, creator) },
        {
            ShortDetailsSection(
                viewModel,
                onBack,
                swipeState,
                onMenuVisibilityChange,
                alertState,
                context,
                uiState,
                showMenu,
                showDetailsDialog,
                creator,
                shortDetails
            )
        }
    )
}

/**
 * Draws one pager page. Overlays and the actions bar appear only when isActive is true. A locked
 * item shows a thumbnail and, if it has a paywall, a locked-content state whose unlock callback is
 * bound to isLoggedIn.
 */
@Composable
fun BoxScope.ShortPlayerLayout(
    mediaPlayer: MediaPlayerHost,
    isLoggedIn: Boolean,
    isActive: Boolean,
    page: Int,
    progress: ShortProgress,
    item: ShortItem,
    onPlayerClick: (ShortProgress) -> Unit,
    onUnlockClick: (Boolean) -> Unit,
    onMoreClick: () -> Unit,
    role: UserRole,
    scrubbingCache: SpriteSheetCacheManager
) {
    val context = LocalContext.current
    val isScrubbing = remember { mutableStateOf(false) }
    val screenHeight = screenHeightPx(true)
    // The video keeps the screen's own aspect ratio
    val aspectRatio = Resources.getSystem().displayMetrics.widthPixels.toFloat() / screenHeight
    // fillMaxHeight runs before aspectRatio, so the width is derived from the height.
    val videoModifier = Modifier.align(Alignment.Center).fillMaxHeight().aspectRatio(aspectRatio)
    // The safe cast means any host other than MainActivity is treated as not being in
    // picture-in-picture.
    val activity = LocalActivity.current as? MainActivity
    val isInPictureInPictureMode = activity?.isInPictureInPictureMode ?: false
    if (!item.isLocked) {
        // If the host's player is not an ExoPlayer, the page returns here and draws nothing at
        // all, including the actions bar.
        val player = (mediaPlayer as MediaPlayerHostImpl).player as? ExoPlayer ?: return
        val playbackState = mediaPlayer.playbackState.collectAsStateWithLifecycle()
        ShortPlayer(videoModifier, mediaPlayer, player, isActive, { onPlayerClick(progress) })
        if (isActive) {
            // Info is hidden while the user scrubs or while the activity is in picture-in-picture.
            val hideInfo = isScrubbing.value || isInPictureInPictureMode
            ShortInfoOverlay(
                item,
                progress,
                hideInfo,
                page,
                onPlayerClick = onPlayerClick,
                bottomContent = { ShortScrubber(player, item, scrubbingCache, playbackState, isScrubbing) },
                onMoreClick = onMoreClick
            )
        }
    } else {
        LockedShortThumbnail(videoModifier, item.thumbnailUrl, isActive)
        if (isActive) {
            // Stays null when the item has no paywall, so the overlay then gets no locked content.
            val lockedContent = item.paywall?.let { paywall ->
                rememberLockedContentState(
                    item,
                    paywall.productId,
                    paywall.price,
                    { onUnlockClick(isLoggedIn) },
                    title = paywall.title,
                    description = paywall.description
                )
            }
            ShortInfoOverlay(
                item,
                progress,
                page = page,
                lockedContent = lockedContent,
                onPlayerClick = onPlayerClick,
                onMoreClick = onMoreClick
            )
        }
    }
    // Shown in both branches, but it receives onUnlockClick unbound, while the paywall callback
    // above passes isLoggedIn.
    if (isActive) {
        ShortActionsBar(
            Modifier.fillMaxWidth(),
            rememberShortActions(role, item.ownerId, item.visibility),
            isInPictureInPictureMode,
            onUnlockClick
        )
    }
}
