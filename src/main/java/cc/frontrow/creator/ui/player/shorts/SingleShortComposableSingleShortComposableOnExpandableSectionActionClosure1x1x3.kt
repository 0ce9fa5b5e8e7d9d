/*
 * Coroutine body that collapses the expandable section by animating it to the Collapsed anchor. It
 * suspends until that animation finishes, and it ignores its scope.
 */
package cc.frontrow.creator.ui.player.shorts

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope

internal class SingleShortComposableSingleShortComposableOnExpandableSectionActionClosure1x1x3(
    private val expandableSectionState: SwipeableSectionState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        expandableSectionState.animateTo(SwipeAnchor.Collapsed)
    }
}
