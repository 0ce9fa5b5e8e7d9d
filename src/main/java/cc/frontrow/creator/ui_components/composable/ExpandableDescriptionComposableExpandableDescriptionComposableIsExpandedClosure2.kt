/*
 * Factory for the expanded flag's state, and each call returns a new MutableState that holds
 * false.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

internal object ExpandableDescriptionComposableExpandableDescriptionComposableIsExpandedClosure2 : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> {
    // Because of structural equality, writing the same Boolean again does not count as a change
    // and triggers no recomposition.
    return mutableStateOf(
      value = false,
      policy = structuralEqualityPolicy()
    )
  }
}
