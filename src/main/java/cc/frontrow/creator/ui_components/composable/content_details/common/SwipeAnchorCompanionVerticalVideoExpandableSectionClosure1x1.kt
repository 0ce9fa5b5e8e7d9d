/*
 * Registers three anchors from heights passed in rather than read from display metrics. Expanded
 * is at the status bar height, PartialExpanded at 34% of the screen height, and Collapsed at the
 * full height, so a height of 2000 gives 680 and 2000.
 */
package cc.frontrow.creator.ui_components.composable.content_details.common

import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchorsBuilder

internal class SwipeAnchorCompanionVerticalVideoExpandableSectionClosure1x1(
    private val statusBarHeight: Float,
    private val screenHeight: Float
) : (DraggableAnchorsBuilder) -> Unit {
    override fun invoke(builder: DraggableAnchorsBuilder) {
        builder.at(SwipeAnchor.Expanded, statusBarHeight)
        builder.at(SwipeAnchor.PartialExpanded, screenHeight * 0.34f)
        builder.at(SwipeAnchor.Collapsed, screenHeight)
    }
}
