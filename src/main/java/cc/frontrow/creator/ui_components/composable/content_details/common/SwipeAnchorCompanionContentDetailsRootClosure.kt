/*
 * Registers only Expanded at 0 and Collapsed at Float.MAX_VALUE, so there is no PartialExpanded
 * stop between them.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal object SwipeAnchorCompanionContentDetailsRootClosure : (DraggableAnchorsBuilder) -> Unit {
    override fun invoke(builder: DraggableAnchorsBuilder) {
        builder.at(SwipeAnchor.Expanded, 0f)
        builder.at(SwipeAnchor.Collapsed, Float.MAX_VALUE)
    }
}
