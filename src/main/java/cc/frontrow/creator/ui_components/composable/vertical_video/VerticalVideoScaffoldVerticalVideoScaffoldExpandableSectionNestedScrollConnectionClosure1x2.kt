/*
 * Computes a boolean from the expandable section's drag anchors, current anchor and y offset. It
 * looks up where PartialExpanded sits and treats resting exactly there as a separate case from
 * every other positive offset.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import androidx.compose.runtime.S0_2
import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.DraggableAnchors2
import kotlin.jvm.internal.Lambda

/**
 * Whether the expandable section's offset is positive, except while it rests at the partially expanded anchor.
 */
internal class VerticalVideoScaffoldVerticalVideoScaffoldExpandableSectionNestedScrollConnectionClosure1x2(
    private val expandableSectionState: ExpandableSectionState,
    private val expandableSectionYOffset: S0_2<Float>,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean {
        // The cast throws ClassCastException if the anchors are not a DraggableAnchors2.
        val partialExpandedOffset = (expandableSectionState.draggableState.anchors() as DraggableAnchors2)
            .positionOf(SwipeAnchor.PartialExpanded)
        val isAtPartialExpandedOffset =
            expandableSectionState.currentAnchor() == SwipeAnchor.PartialExpanded &&
                expandableSectionYOffset.getValue() == partialExpandedOffset
        // Example with PartialExpanded at 300: anchor PartialExpanded with offset 300 gives false,
        // offset 450 gives true, and offset 0 gives false under any anchor. The match is exact, so
        // 300.1 counts as off the anchor.
        return !isAtPartialExpandedOffset && expandableSectionYOffset.getValue() > 0.0f
    }
}
