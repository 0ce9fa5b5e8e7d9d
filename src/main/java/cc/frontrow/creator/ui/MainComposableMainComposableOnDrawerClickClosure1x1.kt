/*
 * Sets the captured showLanguagePicker state to true, so composables reading that flag recompose.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState

internal class MainComposableMainComposableOnDrawerClickClosure1x1(
  private val showLanguagePicker: MutableState<Boolean>,
) : Function0<Unit> {
  override fun invoke() {
    showLanguagePicker.value = true
  }
}
