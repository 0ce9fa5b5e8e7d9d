/*
 * Supplies the largest anchor of the section's draggable state as an Int, which the measure block
 * compares with its maxOffset.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlin.math.roundToInt

internal class ContentDetailsRootContainerContentDetailsRootContainerClosure5x1(
  private val state: ExpandableSectionState,
) : () -> Int {

  override fun invoke(): Int {
    return state.draggableState.anchors.maxAnchor().roundToInt()
  }
}
