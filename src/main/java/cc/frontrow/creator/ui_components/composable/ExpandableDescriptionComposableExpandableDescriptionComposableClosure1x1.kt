/*
 * Flips the captured Boolean state on each call, so two calls in a row restore the original value.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure1x1(
  private val isExpandedDelegate: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    isExpandedDelegate.value = !isExpandedDelegate.value
  }
}
