/*
 * An Int supplier that gives the section's draggable offset rounded to the nearest pixel with
 * roundToInt; for example, 12.5f becomes 13.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlin.math.roundToInt

internal class ContentDetailsSectionContainerContentDetailSectionContainerClosure2x1(private val state: ExpandableSectionState) : () -> Int {
    override fun invoke(): Int = state.draggableState.offset.roundToInt()
}
