/*
 * Fits the two sections' drag anchors to a measured size and does nothing when isDisabled is set.
 * The default section gets Expanded at 0 and Collapsed at maxOffset minus the visible height. The
 * expandable section keeps its Collapsed offset and moves PartialExpanded to the full height. Each
 * anchor set is rebuilt only when its current anchor lies outside a 2-pixel window.
 */
package cc.frontrow.creator.components.composable.details.section

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntSize

import cc.frontrow.creator.components.composable.details.common.SwipeAnchor
import cc.frontrow.creator.components.composable.details.common.SwipeableSectionState

import kotlin.math.roundToInt

@OptIn(ExperimentalFoundationApi::class)
class SectionAnchorUpdater(
  private val isDisabled: Boolean,
  private val maxOffset: Int,
  private val defaultSectionState: SwipeableSectionState,
  private val expandableSectionState: SwipeableSectionState,
  private val offsetState: State<Float>
) : (IntSize) -> Unit {
  override fun invoke(sizeArgb: IntSize) {
    if (isDisabled) return
    // Takes off the current drag offset: a height of 800 with an offset of 120.4 gives 680, and a
    // maxOffset of 1000 then puts Collapsed at 320.
    val sizeArgbHeight = sizeArgb.height - offsetState.value.roundToInt()
    val sectionExpanded = maxOffset - sizeArgbHeight
    // The range is inclusive, so 318 through 322 count as already matching a Collapsed offset of
    // 320.
    val sectionExpandedRange = IntRange(sectionExpanded - 2, sectionExpanded + 2)

    if (defaultSectionState.swipeableState.anchors.positionOf(SwipeAnchor.Collapsed)
        .roundToInt() !in sectionExpandedRange
    ) {
      defaultSectionState.swipeableState.updateAnchors(
        DraggableAnchors {
          SwipeAnchor.Expanded at 0f
          SwipeAnchor.Collapsed at sectionExpanded.toFloat()
        }
      )
    }

    // expandableSection
    val sectionState = expandableSectionState.swipeableState
    val sectionHeight = sizeArgb.height
    val contentExpandedRange = IntRange(sectionHeight - 2, sectionHeight + 2)

    if (sectionState.anchors.positionOf(SwipeAnchor.PartialExpanded).roundToInt() !in contentExpandedRange) {
      val collapsedOffset = sectionState.anchors.positionOf(SwipeAnchor.Collapsed)
      val anchors = DraggableAnchors {
        SwipeAnchor.Expanded at 0f
        SwipeAnchor.PartialExpanded at sectionHeight.toFloat()
        SwipeAnchor.Collapsed at collapsedOffset
      }
      sectionState.updateAnchors(anchors)
    }
  }
}
