/*
 * Decides for each proposed SwipeAnchor whether the change should go ahead, and reads the
 * landscape flag through isLandscape on every call.
 */
package cc.frontrow.creator.ui.content_details

import androidx.compose.runtime.State
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor

// Collapsing in landscape leaves full screen instead of changing the anchor.
internal class ContentDetailsScreenContentDetailsScreenSwipeAbleStateClosure2x1(
    private val exitFullScreen: () -> Unit,
    private val isLandscapeState: State<Boolean>,
) : (SwipeAnchor) -> Boolean {
    override operator fun invoke(newValue: SwipeAnchor): Boolean =
        if (isLandscape(isLandscapeState) && newValue == SwipeAnchor.Collapsed) {
            exitFullScreen()
            // This is the only false result, and exitFullScreen has already run before it.
            false
        } else {
            // Expanded in landscape, and every anchor in portrait, returns true.
            true
        }
}
