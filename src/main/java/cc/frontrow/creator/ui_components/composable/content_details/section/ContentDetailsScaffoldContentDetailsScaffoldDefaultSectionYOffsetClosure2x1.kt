/*
 * A Float supplier that returns the default section's draggable offset, read anew on each call
 * rather than captured once.
 */
package cc.frontrow.creator.ui_components.composable.content_details.section

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState

internal class ContentDetailsScaffoldContentDetailsScaffoldDefaultSectionYOffsetClosure2x1(private val defaultSectionState: ExpandableSectionState) : () -> Float {
    override fun invoke(): Float = defaultSectionState.draggableState.offset
}
