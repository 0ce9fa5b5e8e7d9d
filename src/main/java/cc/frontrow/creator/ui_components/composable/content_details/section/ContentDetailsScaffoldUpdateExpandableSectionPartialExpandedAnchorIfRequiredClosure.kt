/*
 * An anchor builder callback that defines three swipe anchors: Expanded at zero, PartialExpanded
 * at the captured integer position, and Collapsed at a supplied float position.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal class ContentDetailsScaffoldUpdateExpandableSectionPartialExpandedAnchorIfRequiredClosure(
    private val newValue: Int,
    private val collapsedAnchorPos: Float
) : (DraggableAnchorsBuilder<SwipeAnchor>) -> Unit {
    override fun invoke(draggableAnchors: DraggableAnchorsBuilder<SwipeAnchor>) {
        draggableAnchors.at(SwipeAnchor.Expanded, 0f)
        draggableAnchors.at(SwipeAnchor.PartialExpanded, newValue.toFloat())
        // Collapsed reuses the position passed in, so only PartialExpanded takes the new value;
        // for example, 400 becomes 400f.
        draggableAnchors.at(SwipeAnchor.Collapsed, collapsedAnchorPos)
    }
}
