/*
 * A Float supplier that returns the position the draggable anchors currently assign to
 * PartialExpanded, looked up on each call so later anchor updates are seen.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor

internal class ContentDetailsSectionContainerContentDetailSectionContainerClosure3x1(private val state: ExpandableSectionState) : () -> Float {
    override fun invoke(): Float = state.draggableState.anchors.positionOf(
        SwipeAnchor.PartialExpanded
    )
}
