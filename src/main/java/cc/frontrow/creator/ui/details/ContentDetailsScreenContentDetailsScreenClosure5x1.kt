/*
 * Watches Compose snapshot state for the moment the section has fully collapsed. At that point it
 * records the collapse, fires the in-app-messaging callback and dismisses the screen.
 */
package cc.frontrow.creator.ui.details

import analytics.AnalyticsTracker
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

internal class ContentDetailsScreenContentDetailsScreenClosure5x1(
    private val swipeAbleState: SwipeableSectionState,
    private val isLandscape: MutableState<Boolean>,
    private val clickTracker: AnalyticsTracker,
    private val onIAMTriggerCallback: () -> Unit,
    private val onDismiss: () -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // reacts once the section has settled in the collapsed anchor
        snapshotFlow {
            // All three must hold: details hidden, current anchor Collapsed, and no animation
            // target. A collapse still in motion therefore does not count.
            !isDetailsVisible(isLandscape) &&
                swipeAbleState.currentAnchor == SwipeAnchor.Collapsed &&
                swipeAbleState.swipeableState.animationTarget.value == null
        }
            .filter { it }
            .distinctUntilChanged()
            .collect {
                // Tracking runs first, then the trigger, then the dismissal.
                clickTracker.trackCollapsing()
                onIAMTriggerCallback.invoke()
                onDismiss.invoke()
            }
    }
}
