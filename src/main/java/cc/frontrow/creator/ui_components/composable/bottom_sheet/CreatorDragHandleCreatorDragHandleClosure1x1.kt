/*
 * Semantics block that sets the node's accessibility content description to the given drag handle
 * description, so screen readers can announce it.
 */
package cc.frontrow.creator.ui_components.composable.bottom_sheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class CreatorDragHandleCreatorDragHandleClosure1x1(
    private val dragHandleDescription: String,
) : SemanticsPropertyReceiver.() -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = dragHandleDescription
    }
}
