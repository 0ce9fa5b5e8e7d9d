/*
 * Computes the default section's alpha from drag offsets. While the expandable section sits
 * between its partial-expanded anchor and 99% of its largest anchor, alpha follows its progress
 * across that span. Otherwise alpha is one minus the default section's own offset fraction.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor

internal class ContentDetailsScaffoldContentDetailsScaffoldDefaultSectionAlphaClosure4x2x1(
    private val expandableSectionState: ExpandableSectionState,
    private val defaultSectionState: ExpandableSectionState
) : () -> Float {
    override fun invoke(): Float {
        val expandSectionOffsetFraction =
            expandableSectionState.anchoredDraggableState.offset /
                expandableSectionState.anchoredDraggableState.anchors.maxAnchor()

        val partialExpandedOffsetFraction =
            expandableSectionState
                .anchoredDraggableState
                .anchors
                .positionOf(anchor = SwipeAnchor.PartialExpanded) /
                expandableSectionState.anchoredDraggableState.anchors.maxAnchor()

        // Example: with maxAnchor 2000, a partial-expanded anchor at 800 (0.4) and an offset of
        // 1400 (0.7), alpha is (0.7 - 0.4) / 0.6 = 0.5. An offset of 1990 (0.995) falls through to
        // the else branch.
        return if (partialExpandedOffsetFraction <= expandSectionOffsetFraction &&
            expandSectionOffsetFraction <= 0.99f
        ) {
            (expandSectionOffsetFraction - partialExpandedOffsetFraction) / (1f - partialExpandedOffsetFraction)
        } else {
            1 - defaultSectionState.anchoredDraggableState.offset /
                defaultSectionState.anchoredDraggableState.anchors.maxAnchor()
        }
    }
}
