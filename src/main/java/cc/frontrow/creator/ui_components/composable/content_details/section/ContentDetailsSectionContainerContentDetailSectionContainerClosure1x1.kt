/*
 * A suspend callback that, when run with a coroutine scope, copies the section state's current
 * anchor into a mutable state holder.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlinx.coroutines.CoroutineScope

internal class ContentDetailsSectionContainerContentDetailSectionContainerClosure1x1(
    private val state: ExpandableSectionState,
    private val lastAnchor: MutableState<SwipeAnchor?>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is unused; the write records whichever anchor is current at the moment
     * the callback runs.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        lastAnchor.value = state.currentAnchor
    }
}
