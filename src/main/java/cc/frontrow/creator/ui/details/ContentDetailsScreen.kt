/*
 * Builds the swipeable details curtain and its body. ContentDetailsScreen owns the outer swipe
 * state, orientation following and dismissal, and gives ContentDetailsRootContainer a body built
 * by contentDetailsRootContainerContent. ContentDetailsScreenContent keeps a second swipe state
 * for the expandable section. It keeps that state in step with the view model's section flow and
 * pauses or resumes the player as the section is fully expanded or left. Both states come from
 * detailsSectionState. isDetailsVisible reads the landscape flag, which the outer screen refreshes
 * on every configuration change.
 */
package cc.frontrow.creator.ui.details

import android.app.Activity
import android.content.res.Configuration
import android.provider.Settings
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.setValue
import analytics.AnalyticsTracker
import cc.frontrow.creator.components.composable.PlayerSheetsState
import cc.frontrow.creator.components.composable.details.ContentDetailsRootContainer
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeAnchorsFactory
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.data.model.media.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.repository.ChannelRepository
import cc.frontrow.creator.data.rudder.events.ButtonScreen
import cc.frontrow.creator.navigation.ContentDetailsVisibility
import cc.frontrow.creator.navigation.Subscriptions
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.details.common.ExpandableSection
import cc.frontrow.creator.ui.details.common.ShowLoginAction
import cc.frontrow.creator.ui.details.common.UiEvent
import cc.frontrow.creator.ui.details.common.UpgradePromptAction
import cc.frontrow.creator.ui.details.livestream.LivestreamDetailsViewModel
import cc.frontrow.creator.ui.player.components.LocalPlayer
import cc.frontrow.creator.ui.authentication.UpgradePromptBottomSheet
import cc.frontrow.creator.ui_components.composable.bottom_sheet.AuthenticationModalVariant
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import androidx.lifecycle.compose.LocalLifecycleOwner
import cc.frontrow.creator.ui.player.components.content.LockedContentState
import cc.frontrow.creator.ui.player.components.content.OrientationLockListener
import content.ContentItem as Shareable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import media.ContentInfo
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf

/**
 * The details of one item (the ui/details generation) as a curtain over [content]: dragged or backed down to its
 * collapsed anchor it is dismissed, after [onBackClick] (the in-app-message trigger); in landscape a back or a swipe
 * down only leaves full screen. Its view model is made for [detailsData] (content id and type, language).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentDetailsScreen(
    modifier: Modifier,
    detailsData: ContentDetailsData,
    lifecycleOwner: LifecycleOwner,
    content: @Composable () -> Unit,
    onBackClick: () -> Unit,
    visibility: ContentDetailsVisibility,
    onNavigation: (Any) -> Unit,
    onDismiss: () -> Unit,
    onAction: (UiEvent) -> Unit,
    enabled: Boolean,
) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val activity = context as? Activity
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // Read once from the configuration; the effect below follows rotations.
    val isLandscape = remember { mutableStateOf(configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) }
    val desiredSensorOrientation = remember { mutableStateOf<Int?>(null) }
    // The key includes instanceId, so each details instance gets its own view model and
    // recomposition with the same id reuses it. The parameters are content id, content type, two
    // nulls, language, and a new empty SavedStateHandle rather than a navigation one.
    val viewModel: AbstractDetailsViewModel = koinViewModel(key = "details-${detailsData.instanceId}") {
        parametersOf(detailsData.contentId, detailsData.contentType, null, null, detailsData.language, SavedStateHandle())
    }
    // Leaving full screen turns the screen back to portrait.
    val exitFullScreen = remember(activity) { OrientationLockLambda(activity, 2) }
    // Remembered without keys, so the anchors keep the screen height and density of the first
    // composition.
    val swipeAbleState = remember {
        detailsSectionState(density, configuration, SwipeAnchor.Expanded) { anchor ->
            // A swipe down in landscape leaves full screen and keeps the details open.
            if (isDetailsVisible(isLandscape) && anchor == SwipeAnchor.Collapsed) {
                // Returning false rejects the move, so the curtain stays where it was instead of
                // settling collapsed.
                exitFullScreen()
                false
            } else true
        }
    }
    // Runs on every configuration change. isLandscape is updated first, so the isDetailsVisible
    // check below sees the new orientation.
    LaunchedEffect(configuration) {
        isLandscape.value = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // Only follow the sensor when the user allows auto-rotation.
        val autoRotate = activity != null &&
            Settings.System.getInt(activity.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1
        if (autoRotate) {
            // For example, rotating into landscape sets the desired value to landscape, and
            // rotating back sets it to portrait. While auto-rotation is off, the previous desired
            // value stays.
            desiredSensorOrientation.value = if (isDetailsVisible(isLandscape)) {
                Configuration.ORIENTATION_LANDSCAPE
            } else {
                Configuration.ORIENTATION_PORTRAIT
            }
        }
    }
    // A lock to portrait or landscape is handed back to the user's rotation once the device is
    // turned to the desired orientation.
    DisposableEffect(desiredSensorOrientation.value) {
        val desired = desiredSensorOrientation.value
        // Keyed on the desired value, so a change disposes the old listener before a new one is
        // made. A null desired value or a missing Activity leaves no listener.
        val listener = if (activity != null && desired != null) OrientationLockListener(activity, desired) else null
        // A listener that cannot detect orientation is never enabled; disabling it on dispose is
        // still called.
        if (listener != null && listener.canDetectOrientation()) listener.enable()
        onDispose { listener?.disable() }
    }
    // Once settled collapsed (not mid-swipe, not in landscape): the trigger, then the dismissal.
    LaunchedEffect(swipeAbleState) {
        // Reads three snapshot states, so the flow emits again whenever orientation, anchor or
        // animation state changes.
        snapshotFlow {
            !isDetailsVisible(isLandscape) &&
                swipeAbleState.currentAnchor == SwipeAnchor.Collapsed &&
                !swipeAbleState.swipeableState.isAnimationRunning
        }
            // Filtered first, so only the first settle dismisses (a fling's decay and settle each end collapsed).
            .filter { it }
            .distinctUntilChanged()
            .collect {
                onBackClick()
                onDismiss()
            }
    }
    BackHandler(enabled = enabled) {
        // In landscape, a back with the curtain expanded only leaves full screen. Any other case
        // starts the closure in this composable's scope.
        if (isDetailsVisible(isLandscape) && swipeAbleState.currentAnchor == SwipeAnchor.Expanded) {
            exitFullScreen()
        } else {
            // The closure gets onBackClick and the swipe state, and is invoked with the launched
            // coroutine's scope.
            scope.launch { ContentDetailsScreenContentDetailsScreenOnBackClickClosure1x1x1(onBackClick, swipeAbleState)(this) }
        }
    }
    // The host's lifecycle pauses the player when it stops.
    DisposableEffect(lifecycleOwner) {
        // Only ON_STOP is handled. Playback is not resumed here on a later start.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP) viewModel.player.getPlayer()?.playWhenReady = false
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Keyed on lifecycleOwner, so a new owner gets a fresh observer and the old one is
        // removed.
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    Box(modifier.fillMaxSize()) {
        // The caller's content is composed first, so the details container draws over it in the
        // same Box.
        content()
        ContentDetailsRootContainer(
            Modifier.fillMaxSize(),
            enabled,
            swipeAbleState,
            content = contentDetailsRootContainerContent(
                viewModel,
                onAction,
                { _, _ -> viewModel.onShareClick(context) },
                onDismiss,
                onBackClick,
                visibility,
                onNavigation,
            ),
        )
    }
}

/**
 * The details' body: the player (or, while a subscription message stands, the locked state) under the drag handle
 * of [swipeAbleContentParams], then the item's sections. Its events go through [DetailsActionHandler]; the expandable
 * section (comments, description, merch) opens partway and pauses playback while fully expanded.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentDetailsScreenContent(
    modifier: Modifier,
    swipeAbleContentParams: SwipeAbleContentParams,
    viewModel: AbstractDetailsViewModel,
    onUiEvent: (UiEvent) -> Unit,
    onAction: (Shareable, ContentType) -> Unit,
    onDismiss: () -> Unit,
    onBackClick: () -> Unit,
    visibility: ContentDetailsVisibility,
    onNavigation: (Any) -> Unit,
) {
    val configuration = LocalConfiguration.current
    val context = LocalContext.current
    val density = LocalDensity.current
    val scope = rememberCoroutineScope()
    // uiStateFlow decides whether anything below the effects is drawn at all; only
    // ScreenState.Success gets past the return further down.
    val state by viewModel.uiStateFlow.collectAsState()
    val section by viewModel.sectionFlow.collectAsState()
    val current by viewModel.currentContent.collectAsState()
    // This second swipe state starts collapsed and accepts every anchor. The outer state starts
    // expanded and vetoes collapse in landscape.
    val expandableSectionState = remember { detailsSectionState(density, configuration, SwipeAnchor.Collapsed) { true } }
    val expandedState = rememberSaveable(stateSaver = PlayerSheetsState.Saver) { mutableStateOf(PlayerSheetsState.Default) }
    val contentState = remember { mutableStateOf<ContentInfo?>(null) }
    // Written on each recomposition, so the handler, remembered once per view model, reads the
    // latest content through this State.
    contentState.value = current
    val defaultSectionScrolled = remember { mutableStateOf(false) }
    val resumeOnExitExpandableSection = remember { mutableStateOf(false) }
    val scrollState = rememberScrollState()
    // Becomes true as soon as the column is scrolled off its top, and false again back at zero.
    val contentScrolled = remember { derivedStateOf { scrollState.value > 0 } }
    // Only a LivestreamDetailsViewModel can report LIVE; for any other view model the chain gives
    // null, so isLive is false.
    val isLive = (viewModel as? LivestreamDetailsViewModel)?.livestreamState?.collectAsState()?.value == LivestreamState.LIVE
    val tracker = remember(viewModel) {
        // The analytics screen is picked once per view model from its contentSource: LIVESTREAM
        // for livestreams, VIDEO for everything else.
        AnalyticsTracker(viewModel.eventTracker, if (viewModel.contentSource == ContentType.LIVESTREAM) ButtonScreen.LIVESTREAM else ButtonScreen.VIDEO)
    }
    // The upgrade prompt (log in or sign up as a guest, the membership options once signed in), also for the login
    // dialog the handler asks for.
    var showUpgradePrompt by remember { mutableStateOf(false) }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Starts at ON_CREATE and follows each later event. It is passed to LocalPlayer as its
    // lifecycle.
    var lifecycleEvent by remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event -> lifecycleEvent = event }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }
    // The callbacks are captured when the view model first appears. The first one forwards a sheet
    // to onNavigation only when it is non-null, and the showUpgradePrompt lambda writes into this
    // composable's state.
    val handler = remember(viewModel) {
        DetailsActionHandler(
            viewModel, context, { sheet -> sheet?.let(onNavigation) }, onBackClick, onAction, onNavigation, tracker,
            { showUpgradePrompt = true }, scope, onDismiss, expandedState, contentState, expandableSectionState,
        )
    }
    // Stores the raw Configuration orientation constant on the view model.
    LaunchedEffect(configuration) { viewModel.layoutType = configuration.orientation }
    // Off top (another screen or sheet over it) the player pauses, except a live stream under the subscriptions sheet.
    LaunchedEffect(visibility, expandableSectionState.currentAnchor) {
        // Pauses when the details are not on top, unless a live stream is under the subscriptions
        // sheet. For example, a live stream with Subscriptions open keeps playing, while a video
        // under the same sheet pauses.
        if ((!isLive || visibility.currentBottomSheetData !is Subscriptions) && !visibility.isContentDetailsOnTop) {
            viewModel.player.getPlayer()?.playWhenReady = false
        }
    }
    LaunchedEffect(section, defaultSectionScrolled.value) {
        // animateTo suspends, so detailsViewOnTop is written only after the animation ends. A key
        // change that cancels the effect skips the write.
        expandableSectionState.animateTo(if (section != ExpandableSection.Type.NONE) SwipeAnchor.PartialExpanded else SwipeAnchor.Collapsed)
        // detailsViewOnTop is false only when no section is open and the default section has not
        // been scrolled.
        viewModel.detailsViewOnTop = !(section == ExpandableSection.Type.NONE && !defaultSectionScrolled.value)
    }
    LaunchedEffect(expandableSectionState.currentAnchor) {
        // Settling collapsed clears the section, which in turn re-runs the section effect above
        // with NONE.
        if (expandableSectionState.currentAnchor == SwipeAnchor.Collapsed) viewModel.setExpandableSection(ExpandableSection.Type.NONE)
        // Playback of a live stream is left untouched.
        if (isLive) return@LaunchedEffect
        val player = viewModel.player.getPlayer()
        if (expandableSectionState.currentAnchor == SwipeAnchor.Expanded) {
            // For example, a playing video is expanded: the flag becomes true and playback pauses.
            // Dragging back to partial clears the flag and resumes. A video already paused at
            // expansion leaves the flag false and stays paused.
            resumeOnExitExpandableSection.value = player?.playWhenReady == true || player?.isPlaying == true
            player?.playWhenReady = false
        } else if (resumeOnExitExpandableSection.value) {
            resumeOnExitExpandableSection.value = false
            player?.playWhenReady = true
        }
    }
    // A live stream opens with its chat.
    LaunchedEffect(state, isLive) {
        // Re-runs whenever the screen state or the live flag changes, so a stream that goes live
        // after loading also opens its chat.
        if (state is ScreenState.Success && isLive) viewModel.setExpandableSection(ExpandableSection.Type.COMMENTS)
    }
    LaunchedEffect(contentScrolled.value) {
        // The section effect above is keyed on defaultSectionScrolled.value, so any write the
        // closure makes there re-animates the section.
        ContentDetailsScreenContentContentDetailsScreenContentClosure17x1x1(contentScrolled, defaultSectionScrolled)(this)
    }
    // Until the state is Success, nothing below is drawn, including the upgrade prompt; the
    // effects above are still registered.
    val info = (state as? ScreenState.Success)?.value ?: return
    Column(modifier.fillMaxSize()) {
        val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
        // The anchor modifier comes first, so the whole player area acts as the curtain's drag
        // handle. In landscape the player fills the screen; in portrait it is 16:9.
        val playerModifier = swipeAbleContentParams.anchorModifier
            .fillMaxWidth()
            .then(if (isLandscape) Modifier.fillMaxSize() else Modifier.aspectRatio(16f / 9f))
            .background(Color.Black)
        val message = viewModel.subscriptionMessage.value
        // A null or blank message shows the player. Any other text shows the locked state, using
        // the message as the subscription name.
        if (!message.isNullOrBlank()) {
            LockedContentState(
                modifier = playerModifier,
                title = info.content?.title.orEmpty(),
                onNavUp = ContentDetailsScreenContentContentDetailsScreenContentClosure16x2x1(viewModel),
                subscriptionName = message,
                previewUrl = info.content?.thumbnailUrl.orEmpty(),
                channelUsesDonations = koinInject<ChannelRepository>().getChannel().value.usesDonations,
                onLearnMoreClick = { handler(UpgradePromptAction) },
            )
        } else Box(playerModifier) {
            // Nothing is drawn in the box while the view model has no player.
            viewModel.player.getPlayer()?.let { player ->
                LocalPlayer(
                    modifier = Modifier.fillMaxSize(),
                    onItemClicked = { viewModel.setControlsHidden(viewModel.controlsVisible.value) },
                    lifecycle = lifecycleEvent,
                    player = player,
                    isLandscape = isLandscape,
                )
                if (viewModel.controlsVisible.value) PlayerControls(viewModel, isLandscape, Modifier.align(Alignment.BottomEnd))
            }
        }
        Column(Modifier.verticalScroll(scrollState)) {
            // Login from the details goes through the handler. The prompt's own login and signup
            // buttons go out through onUiEvent.
            DetailsContent(viewModel, info, onLoginClick = { handler(ShowLoginAction) })
        }
    }
    // The sheet opens on either flag, and its dismissal clears both, so neither can reopen it on
    // its own.
    if (showUpgradePrompt || viewModel.loginDialogVisible.value) {
        val profile by viewModel.userProfileRepository.userProfile.collectAsState()
        UpgradePromptBottomSheet(
            modalVariant = if (profile != null) AuthenticationModalVariant.SIGNED_IN_USER else AuthenticationModalVariant.GUEST_USER,
            bottomSheetAction = BottomSheetAction.SHOW,
            onBottomSheetDismissed = {
                showUpgradePrompt = false
                viewModel.showLoginDialog(false)
            },
            onLoginAction = { onUiEvent(ShowLoginAction) },
            onSignupAction = { onUiEvent(ShowLoginAction) },
            onClickMembershipOptions = { onUiEvent(UpgradePromptAction) },
        )
    }
}

/** Whether the details fill the screen (landscape): back and swipe-down then leave full screen first. */
internal fun isDetailsVisible(isLandscape: State<Boolean>): Boolean = isLandscape.value

/** A section state over the default anchors (expanded at the top, collapsed a screen height down). */
@OptIn(ExperimentalFoundationApi::class)
private fun detailsSectionState(
    density: Density,
    configuration: Configuration,
    initial: SwipeAnchor,
    confirmValueChange: (SwipeAnchor) -> Boolean,
): SwipeableSectionState {
    // The screen height in dp converted to pixels. For example, 800 dp at density 2.75 gives a
    // collapsed offset of 2200 px.
    val collapsedOffset = with(density) { configuration.screenHeightDp.dp.toPx() }
    // The positional threshold is half the distance between anchors. With anchors 2200 px apart, a
    // release past 1100 px settles on the far anchor, unless the fling is fast enough to decide
    // it.
    return SwipeableSectionState(
        initialValue = initial,
        positionalThreshold = { it * 0.5f },
        anchors = DraggableAnchors(SwipeAnchorsFactory.Default(collapsedOffset)),
        snapAnimationSpec = tween(),
        decayAnimationSpec = exponentialDecay(),
        // 250 dp a second in pixels.
        velocityThreshold = { with(density) { 250.dp.toPx() } },
        confirmValueChange = confirmValueChange,
    )
}
