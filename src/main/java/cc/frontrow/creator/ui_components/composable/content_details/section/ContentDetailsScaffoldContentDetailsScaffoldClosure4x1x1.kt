/*
 * Realigns the swipe anchors of two sections to a freshly measured size. A size narrower than 85%
 * of the screen is ignored. Otherwise the default section's collapsed anchor and the expandable
 * section's partial-expanded anchor are each compared with a target derived from the measured
 * height, and each is rebuilt through buildDraggableAnchors only when it falls outside a ±2px band
 * around that target.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import S.i_2

import androidx.compose.runtime.S0_2

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import cc.frontrow.creator.ui_components.composable.content_details.common.SwipeAnchor
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.buildDraggableAnchors

import kotlin.math.roundToInt

internal class ContentDetailsScaffoldContentDetailsScaffoldClosure4x1x1(
    private val screenWidthPx: Int,
    private val screenHeightPx: Int,
    private val defaultSectionState: ExpandableSectionState,
    private val expandableSectionState: ExpandableSectionState,
    private val defaultSectionYOffset: S0_2<Float>
) : (i_2) -> Unit {
    override fun invoke(resultantIntSize: i_2) {
        // The float division keeps fractions: with screenWidthPx 1080, a width of 900 gives 0.83
        // and returns early, while a width of 1000 gives 0.93 and proceeds.
        if (resultantIntSize.width.toFloat() / screenWidthPx < 0.85f) return

        // Example: a screen height of 2400, a measured height of 1800 and a y offset of 100.4
        // (rounded to 100) give 2400 - 1700 = 700, so a collapsed anchor anywhere in 698..702
        // counts as in place.
        val screenHeightWithoutOffsetBottom = screenHeightPx -
            (resultantIntSize.height - defaultSectionYOffset.value.roundToInt())

        // Anchors are only moved when they are more than 2px away from the measured position.
        val bottomOffsetRange = (screenHeightWithoutOffsetBottom - 2)..(screenHeightWithoutOffsetBottom + 2)
        with(defaultSectionState) {
            val collapsedAnchorPx = anchoredDraggableState.anchors.positionOf(
                anchor = SwipeAnchor.Collapsed
            ).roundToInt()

            if (collapsedAnchorPx !in bottomOffsetRange) {
                anchoredDraggableState.updateAnchors(
                    newAnchors = buildDraggableAnchors(
                        ContentDetailsScaffoldUpdateDefaultSectionCollapsedAnchorIfRequiredClosure(
                            screenHeightWithoutOffsetBottom
                        )
                    )
                )
            }
        }

        // The target for the expandable section's partial-expanded anchor is the measured height
        // itself, again with a ±2px tolerance.
        val screenHeightWithoutDefaultSection = resultantIntSize.height
        val defaultSectionHeightRange =
            (screenHeightWithoutDefaultSection - 2)..(screenHeightWithoutDefaultSection + 2)
        with(expandableSectionState) {
            val currentPartialExpandedAnchorPx = anchoredDraggableState.anchors.positionOf(
                anchor = SwipeAnchor.PartialExpanded
            ).roundToInt()

            if (currentPartialExpandedAnchorPx !in defaultSectionHeightRange) {
                // The existing collapsed position is read without rounding and passed to the
                // builder together with the new height.
                val collapsedAnchorPx = anchoredDraggableState.anchors.positionOf(
                    anchor = SwipeAnchor.Collapsed
                )
                anchoredDraggableState.updateAnchors(
                    newAnchors = buildDraggableAnchors(
                        ContentDetailsScaffoldUpdateExpandableSectionPartialExpandedAnchorIfRequiredClosure(
                            screenHeightWithoutDefaultSection,
                            collapsedAnchorPx
                        )
                    )
                )
            }
        }
    }
}
