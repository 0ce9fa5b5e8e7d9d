/*
 * Suspending block that passes the current value of the captured overflow state to a Boolean
 * listener.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class ExpandableDescriptionComposableExpandableDescriptionComposableClosure6x1(
  private val onVisualOverflowStateChanged: (Boolean) -> Unit,
  private val hasVisualOverflowInCollapsedState: MutableState<Boolean>
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(p1: CoroutineScope) {
    // The state is read when the block runs, not when it is built, so the listener gets the latest
    // value.
    onVisualOverflowStateChanged(hasVisualOverflowInCollapsedState.value)
  }
}
