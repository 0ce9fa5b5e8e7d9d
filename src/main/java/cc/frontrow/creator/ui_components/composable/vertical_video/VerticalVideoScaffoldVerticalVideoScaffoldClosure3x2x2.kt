/*
 * Builds a no-argument callback that, on every call, launches a coroutine on the captured scope to
 * animate the expandable section to Collapsed. Unlike the other collapse callback, it does not
 * check the current anchor first, so it animates even when already collapsed.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class VerticalVideoScaffoldVerticalVideoScaffoldClosure3x2x2(
    private val coroutineScope: CoroutineScope,
    private val expandableSectionState: ExpandableSectionState,
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        coroutineScope.launch {
            expandableSectionState.animateTo(SwipeAnchor.Collapsed)
        }
    }
}
