/*
 * Implements a no-argument callback that checks the landscape flag through isLandscape and the
 * section's current anchor. When both hold, it calls exitFullScreen right away. Otherwise it
 * starts the collapse animation in the supplied coroutine scope.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.State
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Back press: leaves full screen when expanded in landscape, otherwise collapses the section.
internal class ContentDetailsScreenContentDetailsScreenOnBackClickClosure(
    private val swipeAbleState: ExpandableSectionState,
    private val exitFullScreen: () -> Unit,
    private val scope: CoroutineScope,
    private val isLandscapeState: State<Boolean>,
) : () -> Unit {
    override operator fun invoke() {
        if (isLandscape(isLandscapeState) && swipeAbleState.currentValue == SwipeAnchor.Expanded) {
            exitFullScreen()
        } else {
            // Launching in scope lets the callback return at once, while the collapse runs
            // afterwards as a coroutine.
            scope.launch {
                swipeAbleState.animateTo(SwipeAnchor.Collapsed)
            }
        }
    }
}
