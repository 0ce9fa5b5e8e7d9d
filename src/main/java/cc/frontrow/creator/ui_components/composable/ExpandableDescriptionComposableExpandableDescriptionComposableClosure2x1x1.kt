/*
 * Toggles the captured MutableState between true and false on every invocation, and the write
 * notifies any readers of that state.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure2x1x1(
  private val isExpandedDelegate: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    isExpandedDelegate.value = !isExpandedDelegate.value
  }
}
