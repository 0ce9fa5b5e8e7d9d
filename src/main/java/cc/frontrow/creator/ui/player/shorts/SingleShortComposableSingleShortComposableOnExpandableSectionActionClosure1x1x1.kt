/*
 * Suspend block that animates the swipeable section to its collapsed anchor each time it is
 * invoked, without checking any condition.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope

/** Collapses the expandable section. */
internal class SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x1(
    private val expandableSectionState: SwipeableSectionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Unlike the anchor-sync block, this animates even when the sheet is already collapsed.
        expandableSectionState.animateTo(SwipeAnchor.Collapsed)
    }
}
