/*
 * Factory for the overflow flag's state. Each call returns a new MutableState that starts at false
 * and uses structural equality, so writing an equal value is not treated as a change.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object ExpandableDescriptionComposableExpandableDescriptionComposableHasVisualOverflowInCollapsedStateClosure2 : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> {
    return mutableStateOf(
      value = false,
      policy = structuralEqualityPolicy()
    )
  }
}
