/*
 * A suspending block that collapses the expandable section through animateTo, finishing only when
 * that suspending call returns; the scope passed in is ignored.
 */
package cc.frontrow.creator.ui.content_details

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x4(
    private val expandableSectionState: ExpandableSectionState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        expandableSectionState.animateTo(target = SwipeAnchor.Collapsed)
    }
}
