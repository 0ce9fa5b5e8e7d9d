/*
 * Hosts swipeable details content in a custom Layout. The content column gets a modifier that
 * drags it vertically between the section state's anchors, and ContentDetailsMeasurePolicy places
 * it at the state's current offset. The policy writes the measured maximum offset into
 * endOfPlayerState and the progress into progress. A collector turns swiping off while that
 * maximum keeps changing, and once it settles it snaps the state back to its current anchor. When
 * the container is disabled, no horizontal padding is used and the background fades as progress
 * rises.
 */
package cc.frontrow.creator.components.composable.details

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.components.composable.details.common.SwipeAbleContentParams
import converter.PaddedOffsetConverter
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onEach
import app.ui.theme.ThemeLocals

@Composable
@Suppress("CognitiveComplexMethod")
internal fun ContentDetailsRootContainer(
    modifier: Modifier,
    enabled: Boolean,
    state: SwipeableSectionState,
    content: @Composable ColumnScope.(params: SwipeAbleContentParams) -> Unit
) {
    // Last maximum offset published by the measure policy. It starts at 0, which the policy never
    // writes.
    val endOfPlayerState = remember { mutableIntStateOf(0) }
    val progress = remember { mutableFloatStateOf(0f) }
    var lastAnchor by remember {
        mutableStateOf(state.initialAnchor)
    }
    val currentAnchor = state.currentAnchor

    // Restarts whenever currentAnchor changes and copies it into lastAnchor.
    LaunchedEffect(currentAnchor) {
        lastAnchor = state.currentAnchor
    }

    // Saveable, so the flag survives configuration changes along with the rest of saved state.
    var userSwipeEnabled by rememberSaveable {
        mutableStateOf(true)
    }

    // The Unit key starts this collector once and keeps it for the whole time the container is
    // composed.
    LaunchedEffect(Unit) {
        snapshotFlow {
            endOfPlayerState.intValue
        }
            .distinctUntilChanged()
            // Swiping stays off while the end-of-player offset keeps changing
            .onEach { userSwipeEnabled = false }
            .debounce(150)
            .collect {
                // Runs only after the maximum has stayed unchanged for 150 ms. For example, values
                // 800, 820 and 840 arriving 50 ms apart each turn swiping off, and a single snap
                // follows 150 ms after 840. Snapping to the current anchor realigns the offset
                // with the new anchor positions.
                state.snapTo(state.currentAnchor)
                userSwipeEnabled = true
            }
    }

    val background = ThemeLocals.colors.current.fill.primary
    // When enabled, 32 dp is turned into pixels for the current density and used as horizontal
    // padding. When disabled, the padding is zero.
    val sizer: DetailsOffsetConverter = if (enabled) {
        PaddedOffsetConverter(horizontalPadding = with(LocalDensity.current) { 32.dp.roundToPx() }, vertical = false)
    } else {
        PaddedOffsetConverter(horizontalPadding = 0, vertical = false)
    }
    val offsetProvider: () -> Int = state::offset
    // maxBy throws if the state has no anchors.
    val maxOffsetProvider = { state.anchors.maxBy { it.offset }.offset.toInt() }
    Layout(
        content = {
            Column(
                modifier = Modifier.layoutId(ContentDetailsLayout.ContentLayout)
            ) {
                content(
                    this,
                    SwipeAbleContentParams(
                        anchorModifier = Modifier
                            .anchoredDraggable(
                                orientation = Orientation.Vertical,
                                enabled = userSwipeEnabled,
                                state = state.swipeableState
                            )
                    )
                )
            }
        },
        measurePolicy = MeasurePolicyWrapper(
            remember(sizer, offsetProvider, maxOffsetProvider) {
                // Built again only when one of the remember keys compares unequal.
                ContentDetailsMeasurePolicy(
                    sizer = sizer,
                    offsetProvider = offsetProvider,
                    maxOffsetProvider = maxOffsetProvider,
                    offsetState = endOfPlayerState,
                    progressState = progress
                )
            }
        ),
        modifier = modifier.then(
            Modifier.background(
                color = (
                        if (!enabled) {
                            // The alpha is 1 minus progress, so progress 0.25 gives an alpha of
                            // 0.75 and a fully swiped section gets a transparent background.
                            background.color.copy(1 - progress.floatValue)
                        } else {
                            background.color
                        }
                        ),
                shape = RectangleShape
            )
        )
    )
}
