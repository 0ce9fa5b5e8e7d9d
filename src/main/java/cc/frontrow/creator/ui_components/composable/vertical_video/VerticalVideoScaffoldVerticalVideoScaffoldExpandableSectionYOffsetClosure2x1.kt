/*
 * Supplies the expandable section's drag offset on demand. It reads draggableState.offset() on
 * every call, so callers get the live value instead of one captured earlier.
 */
package cc.frontrow.creator.ui_components.composable.vertical_video

import cc.frontrow.creator.ui_components.composable.content_details.common.ExpandableSectionState
import kotlin.jvm.internal.Lambda

/**
 * Reads the current offset of the expandable section.
 */
internal class VerticalVideoScaffoldVerticalVideoScaffoldExpandableSectionYOffsetClosure2x1(
    private val expandableSectionState: ExpandableSectionState,
) : Lambda<Float>(0), Function0<Float> {
    override fun invoke(): Float = expandableSectionState.draggableState.offset()
}
