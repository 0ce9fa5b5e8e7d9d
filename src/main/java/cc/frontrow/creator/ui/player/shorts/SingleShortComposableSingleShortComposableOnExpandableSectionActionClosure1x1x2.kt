/*
 * Suspend block that animates the expandable section to its Collapsed anchor. It completes only
 * when the animation ends or is cancelled; the scope argument is unused.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope

internal class SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x2(
    private val expandableSectionState: SwipeableSectionState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        expandableSectionState.animateTo(SwipeAnchor.Collapsed)
    }
}
