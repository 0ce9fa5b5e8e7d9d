/*
 * Supplies the draggable offset of the section as an Int, for the measure block's
 * draggableOffsetProvider.
 */
package cc.frontrow.creator.ui_components.composable.content_details

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlin.math.roundToInt

internal class ContentDetailsRootContainerContentDetailsRootContainerClosure4x1(
  private val state: ExpandableSectionState,
) : () -> Int {

  override fun invoke(): Int {
    // roundToInt rounds ties upward, for example 12.5 becomes 13.
    return state.draggableState.offset.roundToInt()
  }
}
