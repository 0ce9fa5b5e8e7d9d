/*
 * Builds a no-argument callback that collapses the expandable section. Only when the current
 * anchor is not already Collapsed does it launch a coroutine on the captured scope to animate to
 * Collapsed.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerticalVideoScaffoldVerticalVideoScaffoldClosure(
    private val expandableSectionState: ExpandableSectionState,
    private val coroutineScope: CoroutineScope,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Checking the anchor first keeps an already collapsed section from starting another
        // animation.
        if (expandableSectionState.currentAnchor() != SwipeAnchor.Collapsed) {
            coroutineScope.launch {
                expandableSectionState.animateTo(SwipeAnchor.Collapsed)
            }
        }
    }
}
