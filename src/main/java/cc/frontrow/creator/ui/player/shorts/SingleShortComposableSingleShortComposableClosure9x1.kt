/*
 * Suspend block that keeps the sheet's anchor in step with the expanded item: any held item opens
 * it to partial expansion, and null collapses it.
 */
package cc.frontrow.creator.ui.player.shorts

import androidx.compose.runtime.State
import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import cc.frontrow.creator.ui.details.common.ItemHolder
import kotlinx.coroutines.CoroutineScope

/** Moves the sheet to match whether a section is expanded. */
internal class SingleShortComposableSingleShortComposableClosure9x1(
    private val expandableSectionState: SwipeableSectionState,
    private val expandedSection: State<ItemHolder?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        if (expandedSection.value != null) {
            // Targets PartialExpanded for every non-null item, whatever its type.
            expandableSectionState.animateTo(SwipeAnchor.PartialExpanded)
        } else if (expandableSectionState.getCurrentAnchor() != SwipeAnchor.Collapsed) {
            expandableSectionState.animateTo(SwipeAnchor.Collapsed)
        }
    }
}
