/*
 * A Float supplier that returns the expandable section's draggable offset, read fresh on each
 * invocation rather than captured at construction.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState

internal class ContentDetailsScaffoldContentDetailsScaffoldExpandableSectionYOffsetClosure2x1(private val expandableSectionState: ExpandableSectionState) : () -> Float {
    override fun invoke(): Float = expandableSectionState.draggableState.offset
}
