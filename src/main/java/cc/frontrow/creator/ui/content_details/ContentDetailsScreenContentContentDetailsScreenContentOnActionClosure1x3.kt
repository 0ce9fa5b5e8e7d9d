/*
 * A suspending block that animates the expandable section to its Collapsed anchor; the call
 * suspends until animateTo returns, and the coroutine scope argument is not used.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x3(
    private val expandableSectionState: ExpandableSectionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        expandableSectionState.animateTo(target = SwipeAnchor.Collapsed)
    }
}
