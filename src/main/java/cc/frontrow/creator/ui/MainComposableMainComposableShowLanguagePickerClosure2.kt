/*
 * Returns a fresh MutableState holding false; separate calls never share the same state object.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MainComposableMainComposableShowLanguagePickerClosure2 : Function0<MutableState<Boolean>> {
  override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
