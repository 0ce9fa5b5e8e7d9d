/*
 * Wraps a single collapse of the swipeable section as a suspend function value taking a coroutine
 * scope, so a caller can run it as a coroutine block.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope

/**
 * Animates the expandable section to its collapsed anchor.
 */
internal class ContentDetailsScreenContentContentDetailsScreenContentOnActionClosure1x1x4(
    private val expandableSectionState: SwipeableSectionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The call suspends here, so invoke returns only after animateTo returns.
        expandableSectionState.animateTo(SwipeAnchor.Collapsed)
    }
}
