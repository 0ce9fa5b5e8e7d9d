/*
 * Lays out the details screen and keeps its expandable section in step with the view model and the
 * player. It collects the screen state, item, open section, profile and purchase flag, and builds
 * one remembered action handler shared by the body, list, section and overlays. Screen and player
 * heights measured at layout become the section's drag anchors. Opening a section animates the
 * sheet to the middle anchor, and dragging it to the bottom clears the section. Dragging it to the
 * top pauses the player, and moving it off the top restores playback.
 */
package cc.frontrow.creator.ui.content_details

import android.content.res.Configuration
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import cc.frontrow.creator.data.model.livestream.LivestreamState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.data.model.livestream.Livestream
import cc.frontrow.creator.navigation.BottomSheetDestination
import cc.frontrow.creator.ui.common.ScreenState
import cc.frontrow.creator.ui.content_details.common.ContentDetailsBody
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import cc.frontrow.creator.ui.content_details.common.ContentDetailsList
import cc.frontrow.creator.ui.content_details.common.ContentDetailsOverlays
import cc.frontrow.creator.ui.content_details.common.ContentDetailsSection
import cc.frontrow.creator.ui.content_details.common.ExpandableSection
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlin.math.roundToInt
import product.Product

/**
 * The content_details generation's details screen: the player (or the locked content's banner) on top, the item's
 * default section below it (title, description, action buttons), and over them the expandable section (comments or
 * merch) that rests collapsed, under the player or over the whole screen, and the overlays (the item's options, the
 * comment input). Every click goes as a ContentDetailsAction to the screen's handler
 * ([ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure]).
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentDetailsScreenContent(
    viewModel: ContentDetailsViewModel,
    isContentDetailsOnTop: Boolean,
    modifier: Modifier = Modifier,
    onNavToProduct: (Product) -> Unit = {},
    onNavToNewItem: (String, ContentType) -> Unit = ContentDetailsScreenContentContentDetailsScreenContentClosure2,
    onViewDownloads: () -> Unit = ContentDetailsScreenContentContentDetailsScreenContentClosure3,
    onBackClick: () -> Unit = ContentDetailsScreenContentContentDetailsScreenContentClosure4,
    onShowBottomSheet: (BottomSheetDestination) -> Unit = ContentDetailsScreenContentContentDetailsScreenContentClosure5,
) {
    val details = viewModel.details
    val context = LocalContext.current
    val density = LocalDensity.current
    val coroutineScope = rememberCoroutineScope()
    // In landscape the default list below the player is left out entirely (see the list's
    // condition below).
    val isLandscape = LocalConfiguration.current.orientation == Configuration.ORIENTATION_LANDSCAPE
    val screenState = details.uiStateFlow.collectAsState()
    val contentItem = viewModel.contentItemFlow.collectAsState()
    val expandedSection by details.sectionFlow.collectAsState()
    val userProfile = details.userProfileRepository.userProfile.collectAsState()
    val hasInAppPurchases = details.inAppPurchasesEnabled.collectAsState()
    // Built once with the density of the first composition; a later density change does not
    // rebuild this state or its threshold.
    val expandableSectionState = remember {
        ExpandableSectionState(velocityThreshold = ContentDetailsScreenContentContentDetailsScreenContentExpandableSectionStateClosure1x1(density))
    }
    val defaultSectionListState = rememberLazyListState()
    // The derived value flips only when the list crosses between its first item and any later one,
    // so scrolling further does not restart the collapsed-flag effect that reads it.
    val defaultSectionScrolled by remember { derivedStateOf { defaultSectionListState.firstVisibleItemIndex > 0 } }
    // Used as a mutable holder: it records whether the player should resume once the section
    // leaves the top anchor.
    val resumeOnExitExpandableSection = remember(calculation = ContentDetailsScreenContentContentDetailsScreenContentResumeOnExitExpandableSectionClosure2)
    // Shared state: the action handler writes it and the overlays read its value, so a click and
    // the options overlay meet here without another callback.
    val optionsBottomSheetData = remember { mutableStateOf<Pair<ContentDetailsItem, Boolean>?>(null) }
    val showCommentInput = remember { mutableStateOf(false) }
    val lockedBannerHeightPx = remember { mutableIntStateOf(0) }
    // The handler is rebuilt only when one of these keys changes. It also receives State objects
    // such as userProfile and contentItem, which it reads later, so their newest values reach it
    // without a rebuild.
    val onAction = remember(viewModel, context, onShowBottomSheet, onBackClick, onNavToNewItem, onNavToProduct, onViewDownloads) {
        ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure(
            viewModel = viewModel,
            context = context,
            onShowBottomSheet = { (it as? BottomSheetDestination)?.let(onShowBottomSheet) },
            onBackClick = onBackClick,
            onNavToNewItem = onNavToNewItem,
            onProductClick = ContentDetailsScreenContentContentDetailsScreenContentOnProductClickClosure(viewModel, onNavToProduct),
            clickTracker = viewModel.analytics,
            maybeShowUpgradePromptBottomSheet = ContentDetailsScreenContentContentDetailsScreenContentMaybeShowUpgradePromptBottomSheetClosure(
                viewModel, onShowBottomSheet, userProfile, hasInAppPurchases,
            ),
            coroutineScope = coroutineScope,
            onViewDownloads = onViewDownloads,
            optionsBottomSheetData = optionsBottomSheetData,
            contentItem = contentItem,
            expandableSectionState = expandableSectionState,
            showCommentInput = showCommentInput,
        )
    }

    // The screen's view is tracked once it shows.
    LaunchedEffect(Unit) { ContentDetailsScreenContentContentDetailsScreenContentClosure6(viewModel).invoke() }
    // Off top (another screen over it) the player pauses.
    LaunchedEffect(isContentDetailsOnTop) {
        // This also runs on the first composition, so a screen created while not on top pauses at
        // once. With no player, nothing happens.
        if (!isContentDetailsOnTop) details.player.getPlayer()?.pause()
    }
    // An expanded section rests the sheet under the player; none collapses it. The screen counts as collapsed while
    // no section is open and the list is not scrolled.
    LaunchedEffect(expandedSection) {
        // A new expandedSection cancels the running animation and starts one toward the new
        // target.
        expandableSectionState.animateTo(
            if (expandedSection != ExpandableSection.Type.NONE.toDetailsType()) SwipeAnchor.PartialExpanded else SwipeAnchor.Collapsed
        )
    }
    LaunchedEffect(expandedSection, defaultSectionScrolled) {
        viewModel.isCollapsed.value = expandedSection == ExpandableSection.Type.NONE.toDetailsType() && !defaultSectionScrolled
    }
    // The sheet settled: collapsed closes the section; over the whole screen it pauses playback (unless live), which
    // resumes once it leaves that anchor.
    LaunchedEffect(expandableSectionState.currentAnchor) {
        val anchor = expandableSectionState.currentAnchor
        // Clearing the section here changes expandedSection, which restarts the effect above with
        // a Collapsed target the sheet already rests at.
        if (anchor == SwipeAnchor.Collapsed) viewModel.expandSection(ExpandableSection.Type.NONE)
        // For a live stream the section still clears on collapse, but the player is never paused
        // or resumed by the sheet.
        if ((contentItem.value?.content as? Livestream)?.state == LivestreamState.LIVE) return@LaunchedEffect
        val player = details.player.getPlayer() ?: return@LaunchedEffect
        if (anchor == SwipeAnchor.Expanded) {
            // Example: the player is playing when the sheet reaches the top, so the flag becomes
            // true. On moving to the middle anchor the player plays again and the flag is reset. A
            // player already paused leaves the flag false and stays paused.
            resumeOnExitExpandableSection.value = player.isPlaying || player.playWhenReady
            player.pause()
        } else if (resumeOnExitExpandableSection.value) {
            resumeOnExitExpandableSection.value = false
            player.play()
        }
    }
    // A livestream that is live opens its chat (the comments section) once loaded.
    LaunchedEffect(contentItem.value?.contentId) {
        // Keyed on the content id, so this check runs on first load and for each new item. A
        // stream that goes live later under the same id does not trigger it again.
        if ((contentItem.value?.content as? Livestream)?.state == LivestreamState.LIVE) {
            viewModel.expandSection(ExpandableSection.Type.COMMENTS)
        }
    }

    var playerHeightPx by remember { mutableIntStateOf(0) }
    var screenHeightPx by remember { mutableIntStateOf(0) }
    // The expandable section's anchors: over the whole screen, under the player (and its banner), below the screen.
    LaunchedEffect(playerHeightPx, screenHeightPx) {
        // Until the screen has been measured both heights are 0, and no anchors are set. Example:
        // a 600 px player on a 2000 px screen gives anchors at 0, 600 and 2000.
        if (screenHeightPx > 0) {
            expandableSectionState.draggableState.updateAnchors(DraggableAnchors {
                SwipeAnchor.Expanded at 0f
                SwipeAnchor.PartialExpanded at playerHeightPx.toFloat()
                SwipeAnchor.Collapsed at screenHeightPx.toFloat()
            })
        }
    }
    // Children are drawn in order: the body and list first, then the section over them, then the
    // overlays on top of everything.
    Box(
        modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background)
            .onSizeChanged { screenHeightPx = it.height }
    ) {
        Column(Modifier.fillMaxSize()) {
            // The measured height of the whole body, including any locked banner, becomes the
            // middle anchor.
            ContentDetailsBody(
                modifier = Modifier.fillMaxWidth().onSizeChanged { playerHeightPx = it.height },
                viewModel = viewModel,
                screenState = screenState.value,
                isLandscape = isLandscape,
                lockedBannerHeightPx = lockedBannerHeightPx,
                onAction = onAction,
            )
            // The list takes all the height left under the body through weight(1f).
            if (screenState.value is ScreenState.Success && !isLandscape) {
                ContentDetailsList(
                    modifier = Modifier.weight(1f),
                    listState = defaultSectionListState,
                    viewModel = viewModel,
                    onAction = onAction,
                )
            }
        }
        // The section is composed only for a loaded screen with a section open, so clearing the
        // section removes it from the layout.
        if (screenState.value is ScreenState.Success && expandedSection != ExpandableSection.Type.NONE.toDetailsType()) {
            ContentDetailsSection(
                modifier = Modifier
                    .fillMaxSize()
                    .offset {
                        // Before anchors exist the offset is NaN and the section is drawn at 0,
                        // the top. Otherwise the offset is rounded to whole pixels, for example
                        // 600.4 to 600.
                        IntOffset(0, expandableSectionState.draggableState.offset.takeIf { !it.isNaN() }?.roundToInt() ?: 0)
                    }
                    .anchoredDraggable(expandableSectionState.draggableState, Orientation.Vertical),
                viewModel = viewModel,
                expandedSection = expandedSection,
                userProfile = userProfile.value,
                onAction = onAction,
            )
        }
        // The overlays are always composed; what they show depends only on the options data and
        // the comment-input flag passed in.
        ContentDetailsOverlays(
            viewModel = viewModel,
            optionsBottomSheetData = optionsBottomSheetData.value,
            showCommentInput = showCommentInput.value,
            userProfile = userProfile.value,
            onAction = onAction,
        )
    }
}

/**
 * Converts by enum name, so a constant missing from the other ExpandableSection.Type makes valueOf
 * throw IllegalArgumentException.
 */
private fun ExpandableSection.Type.toDetailsType() =
    cc.frontrow.creator.ui.details.common.ExpandableSection.Type.valueOf(name)
