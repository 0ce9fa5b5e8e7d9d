/*
 * A coroutine block that calls onDismiss through the click tracker once the expandable section
 * settles collapsed in portrait. snapshotFlow re-runs the condition whenever a state it reads
 * changes, and only true results pass the filter.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import cc.frontrow.creator.tools.ClickTracker
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter

internal class ContentDetailsScreenContentDetailsScreenClosure5(
    private val swipeAbleState: ExpandableSectionState,
    private val isLandscapeState: MutableState<Boolean>,
    private val clickTracker: ClickTracker,
    private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // True only when not landscape, the anchor is Collapsed and the state holder has no
        // pending value; a non-null pending value holds dismissal back.
        val shouldTriggerSwipeToDismiss = snapshotFlow {
            !isLandscapeState.value &&
                    swipeAbleState.anchor() == SwipeAnchor.Collapsed &&
                    swipeAbleState.stateHolder.pending.value == null
        }
        kotlinx.coroutines.flow.j_2.o(shouldTriggerSwipeToDismiss.filter { it })
            .collect {
                // Each true emission reaching here hands onDismiss to trackClick.
                clickTracker.trackClick(onDismiss)
            }
    }
}
