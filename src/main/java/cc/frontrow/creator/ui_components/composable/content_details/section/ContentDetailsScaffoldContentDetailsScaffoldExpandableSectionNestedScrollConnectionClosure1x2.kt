/*
 * A Boolean function that is true while the expandable section sits below its top offset, except
 * when it rests exactly on its partially expanded anchor.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import androidx.compose.runtime.State
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor

internal class ContentDetailsScaffoldContentDetailsScaffoldExpandableSectionNestedScrollConnectionClosure1x2(
    private val expandableSectionState: ExpandableSectionState,
    private val expandableSectionYOffset: State<Float>
) : () -> Boolean {
    override fun invoke(): Boolean {
        val anchor = expandableSectionState.draggableState.anchors
            .positionOf(SwipeAnchor.PartialExpanded)

        // Both the settled anchor and an exact offset match are needed. For example, with
        // PartialExpanded at 300f, an offset of 300f gives false, while 310f during a drag falls
        // through to the check below.
        return if (expandableSectionState.currentAnchor == SwipeAnchor.PartialExpanded &&
            expandableSectionYOffset.value == anchor
        ) {
            false
        } else {
            // Otherwise any offset above zero gives true, and zero or less gives false.
            expandableSectionYOffset.value > 0
        }
    }
}
