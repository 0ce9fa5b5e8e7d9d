/*
 * An anchor builder callback that defines two swipe anchors: Expanded at offset zero, and
 * Collapsed at the captured pixel value converted to Float.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal class ContentDetailsScaffoldUpdateDefaultSectionCollapsedAnchorIfRequiredClosure(private val newValue: Int) : (DraggableAnchorsBuilder<SwipeAnchor>) -> Unit {
    override fun invoke(draggableAnchors: DraggableAnchorsBuilder<SwipeAnchor>) {
        draggableAnchors.at(SwipeAnchor.Expanded, 0f)
        // For example, a newValue of 600 puts Collapsed at 600f, below Expanded at 0f.
        draggableAnchors.at(SwipeAnchor.Collapsed, newValue.toFloat())
    }
}
