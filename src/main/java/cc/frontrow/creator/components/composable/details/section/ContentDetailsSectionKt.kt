/*
 * Builds a content details screen: a player area sits at the top, and swipeable sections below it
 * are driven by anchored-drag states with Expanded and Collapsed anchors. ContentDetailsScaffold
 * places the player, a default list section, an optional expandable section and a footer. In
 * portrait, each time the player area is positioned, it recomputes both sections' anchors from
 * that area's measured height. The expandable section is hosted by ContentDetailSectionContainer,
 * which gives the caller a modifier carrying drag handling and a layout id, then measures and
 * places that child through SectionMeasurePolicy from the live drag offset.
 */
package cc.frontrow.creator.components.composable.details.section

import android.content.res.Resources
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import cc.frontrow.creator.components.composable.isLandscape
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import scroll.isScrolledToTop
import scroll.sectionNestedScrollConnection
import theme.LocalColors
import theme.LocalDimensions

/**
 * Hosts one swipeable section. The caller's content must apply the supplied modifier, because it
 * carries the SectionLayout id that the measure policy searches for and the drag handling that
 * moves state.anchorState.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentDetailSectionContainer(
    modifier: Modifier = Modifier,
    state: SwipeableSectionState,
    content: @Composable (SwipeAbleContentParams) -> Unit,
    enabled: Boolean = true,
) {
    // Starts at state.initialAnchor and is handed, together with state, to the effect below.
    val previousAnchor = remember { mutableStateOf(state.initialAnchor) }
    // The effect restarts each time state.currentAnchor changes; its block object is remembered
    // per state, so the same instance is reused across recompositions.
    LaunchedEffect(
        state.currentAnchor,
        remember(state) { ContentDetailsSectionContainerContentDetailSectionContainerClosure1x1(state, previousAnchor) },
    )
    // Both providers are lambdas invoked inside measurement, so the offset and anchors are read
    // during layout and a change in them re-runs measurement.
    val offsetProvider = { state.anchorState.offset.toInt() }
    val thresholdProvider = { state.anchorState.anchors.minAnchor() }

    // The height comes from the whole display in pixels, taken from system resources rather than
    // from the window.
    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    // The section is only laid out while the available height is between 80% and 100% of the screen.
    val minHeight = (screenHeight * 0.8f).roundToInt()
    val measurePolicy = remember(minHeight, screenHeight, offsetProvider, thresholdProvider) {
        SectionMeasurePolicy(
            minHeight = minHeight,
            maxHeight = screenHeight,
            offsetProvider = offsetProvider,
            thresholdProvider = thresholdProvider,
        )
    }

    // SectionMeasurePolicy picks a single child by its layout id and places nothing else, so only
    // the content carrying the supplied modifier is shown.
    Layout(
        content = {
            content(SwipeAbleContentParams(
                modifier = Modifier
                    .layoutId(ContentDetailsSectionLayout.SectionLayout)
                    .anchoredDraggable(
                        state = state.anchorState,
                        orientation = Orientation.Vertical,
                        enabled = true,
                    )
                    .clip(
                        RoundedCornerShape(
                            topStart = LocalDimensions.current.sectionCornerRadius,
                            topEnd = LocalDimensions.current.sectionCornerRadius,
                        )
                    )
            ))
        },
        modifier = modifier,
        measurePolicy = MeasurePolicy(measurePolicy),
    )
}

/**
 * Lays out the player and its sections in a Box; in landscape only the player is shown, and the
 * sections, footer and anchor updates are skipped.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun ContentDetailsScaffold(
    modifier: Modifier,
    contentId: String,
    contentModifier: Modifier,
    isLandscape: Boolean,
    extraOffset: Int,
    visibility: ContentDetailsScaffoldVisibility,
    defaultSectionState: SwipeableSectionState,
    expandableSectionState: SwipeableSectionState,
    playerContent: @Composable ColumnScope.() -> Unit,
    defaultSectionContent: @Composable BoxScope.(Modifier, LazyListState) -> Unit,
    expandableSectionContent: @Composable BoxScope.(SwipeAbleContentParams, NestedScrollConnection) -> Unit,
    footerContent: @Composable BoxScope.() -> Unit,
) {
    // Scope for the back-press animations, which are suspending calls and must run outside
    // composition.
    val coroutineScope = rememberCoroutineScope()
    // One list state is shared by the default section content, its nested scroll connection and
    // its drag gate, so all three agree on whether the list is at its top.
    val listState = rememberLazyListState()
    val defaultSectionOffset = remember { derivedStateOf { defaultSectionState.anchorState.offset } }
    // Built once; it receives the default anchor state, a check on whether the list is at its top,
    // and the current drag offset.
    val defaultSectionContainerNestedScroll = remember {
        sectionNestedScrollConnection(
            defaultSectionState.anchorState,
            { isScrolledToTop(listState) },
            { defaultSectionOffset.value },
        )
    }

    val isLandscapeMode = isLandscape()
    // Restarts for each new contentId, with the block built around the shared list state.
    LaunchedEffect(
        contentId,
        remember(listState) { ContentDetailsScaffoldContentDetailsScaffoldClosure1x1(listState) },
    )

    // Null until the visibility effect writes it; the expandable connection's condition is true
    // only when it holds true, so null acts like false.
    val lastExpandableVisibility = remember { mutableStateOf<Boolean?>(null) }
    val expandableSectionOffset = remember { derivedStateOf { expandableSectionState.anchorState.offset } }
    val expandableSectionStateNestedScroll = remember {
        sectionNestedScrollConnection(
            expandableSectionState.anchorState,
            { lastExpandableVisibility.value == true },
            { expandableSectionOffset.value },
        )
    }

    val showExpandableSection = visibility.showExpandableSection
    // Restarts whenever showExpandableSection flips; the block gets the visibility object and the
    // holder it updates.
    LaunchedEffect(
        showExpandableSection,
        remember(visibility) {
            ContentDetailsScaffoldContentDetailsScaffoldClosure2x1(visibility, lastExpandableVisibility)
        },
    )

    val screenHeight = Resources.getSystem().displayMetrics.heightPixels
    val screenWidth = Resources.getSystem().displayMetrics.widthPixels
    val defaultOffset = defaultSectionOffset.value
    // Player height follows a 16:9 ratio of the screen width.
    val estimatedPlayerHeight = with(LocalDensity.current) {
        ((screenWidth * 0.5625).toInt() + defaultOffset + extraOffset).toDp()
    } + LocalDimensions.current.playerSectionSpacing / 2
    // Keeps the sections from starting above the theme's minimum top. Example: width 1080 px gives
    // 607 px; with a default offset of 0 and extraOffset 20 that is 627 px, converted to dp, then
    // half of playerSectionSpacing is added.
    val sectionTop = estimatedPlayerHeight.coerceAtLeast(LocalDimensions.current.minimumSectionTop)

    // Back is intercepted when the default section is collapsed or the expandable section is
    // anywhere but Collapsed.
    val backHandlerEnabled = defaultSectionState.currentAnchor == SwipeAnchor.Collapsed ||
        expandableSectionState.currentAnchor != SwipeAnchor.Collapsed
    // The expandable section is closed first. With both conditions true, one press collapses the
    // expandable section and a second press expands the default one.
    BackHandler(enabled = backHandlerEnabled) {
        coroutineScope.launch {
            if (expandableSectionState.currentAnchor != SwipeAnchor.Collapsed) {
                expandableSectionState.anchorState.animateTo(SwipeAnchor.Collapsed)
            } else {
                defaultSectionState.anchorState.animateTo(SwipeAnchor.Expanded)
            }
        }
    }

    Box(
        modifier = modifier.background(LocalColors.current.scheme.background.primary),
    ) {
        if (visibility.showPlayer) {
            // While the default section is collapsed in portrait, the player area itself becomes a
            // drag handle for the default anchor state; otherwise it takes the caller's
            // contentModifier.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .then(
                        if (defaultSectionState.currentAnchor == SwipeAnchor.Collapsed && !isLandscape) {
                            Modifier.anchoredDraggable(
                                state = defaultSectionState.anchorState,
                                orientation = Orientation.Vertical,
                                enabled = defaultSectionState.currentAnchor == SwipeAnchor.Collapsed,
                            )
                        } else {
                            contentModifier
                        }
                    )
                    .height(sectionTop)
                    .onGloballyPositioned { coordinates ->
                        if (!isLandscapeMode) {
                            // The collapsed anchor is where the player area's bottom would meet
                            // the screen bottom. The current offset is added back because
                            // sectionTop already includes it in the column height. Example: screen
                            // 2400 px, column 700 px and offset 0 give 1700.
                            val collapsedOffset =
                                (screenHeight - coordinates.size.height).toFloat() + defaultSectionOffset.value
                            val anchors = DraggableAnchors {
                                SwipeAnchor.Expanded at 0f
                                SwipeAnchor.Collapsed at collapsedOffset
                            }
                            // Both states receive the same pair of anchors on every positioning
                            // pass.
                            defaultSectionState.anchorState.updateAnchors(anchors)
                            expandableSectionState.anchorState.updateAnchors(anchors)
                        }
                    },
            ) {
                playerContent()
            }
        }

        if (visibility.showDefaultSection && !isLandscapeMode) {
            // The section is hidden only while both sections rest at Expanded; every other pair of
            // anchors leaves it opaque.
            val defaultSectionAlpha = remember {
                derivedStateOf {
                    if (expandableSectionState.currentAnchor == SwipeAnchor.Expanded &&
                        defaultSectionState.currentAnchor == SwipeAnchor.Expanded
                    ) {
                        0f
                    } else {
                        1f
                    }
                }
            }
            // Padding by sectionTop puts the section below the player area. Dragging is enabled
            // only while the section is expanded and its list is scrolled to the top; otherwise
            // gestures scroll the list.
            defaultSectionContent(
                Modifier
                    .alpha(defaultSectionAlpha.value)
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .nestedScroll(defaultSectionContainerNestedScroll)
                    .padding(top = sectionTop)
                    .anchoredDraggable(
                        state = defaultSectionState.anchorState,
                        orientation = Orientation.Vertical,
                        enabled = isScrolledToTop(listState) &&
                            defaultSectionState.currentAnchor == SwipeAnchor.Expanded,
                    ),
                listState,
            )
        }

        if (showExpandableSection && !isLandscapeMode) {
            // The container sizes the expandable section from its drag offset; the caller gets the
            // container's params and the expandable nested scroll connection.
            ContentDetailSectionContainer(
                state = expandableSectionState,
                content = {
                    expandableSectionContent(
                        it,
                        expandableSectionStateNestedScroll,
                    )
                },
            )
        }

        // Drawn last, so the footer sits above the sections in the Box.
        if (!isLandscapeMode) {
            footerContent()
        }
    }
}
