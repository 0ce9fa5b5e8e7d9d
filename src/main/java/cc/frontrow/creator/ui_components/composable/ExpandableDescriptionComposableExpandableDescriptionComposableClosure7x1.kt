/*
 * Callback that sets the captured overflow state to true and never sets it back to false.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure7x1(
  private val hasVisualOverflowInCollapsedState: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    hasVisualOverflowInCollapsedState.value = true
  }
}
