/*
 * Semantics block that sets the node's content description to the captured drag handle description
 * string, so accessibility services can read it aloud.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

internal class FrontrowDragHandleFrontrowDragHandleClosure1x1(
  private val `$dragHandleDescription`: String
) : (SemanticsPropertyReceiver) -> Unit {
  override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = `$dragHandleDescription`
  }
}
