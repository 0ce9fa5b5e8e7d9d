/*
 * Handles a back click by firing the trigger callback and then collapsing the swipeable section
 * within the caller's coroutine.
 */
package cc.frontrow.creator.ui.details

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState
import kotlinx.coroutines.CoroutineScope

/**
 * Fires the in-app-messaging trigger, then collapses the section.
 */
internal class ContentDetailsScreenContentDetailsScreenOnBackClickClosure1x1x1(
    private val onIAMTriggerCallback: () -> Unit,
    private val swipeAbleState: SwipeableSectionState,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // This runs synchronously before any animation begins. It still fires if the collapse
        // animation is cancelled later.
        onIAMTriggerCallback.invoke()
        // invoke suspends here until animateTo returns.
        swipeAbleState.animateTo(SwipeAnchor.Collapsed)
    }
}
