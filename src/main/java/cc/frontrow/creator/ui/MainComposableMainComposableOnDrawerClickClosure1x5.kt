/*
 * Sets the captured upgradePromptState to BottomSheetAction.SHOW, so any composable reading that
 * state sees the show request when it next recomposes.
 */
package cc.frontrow.creator.ui

import androidx.compose.runtime.MutableState

import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction

internal class MainComposableMainComposableOnDrawerClickClosure1x5(
  private val upgradePromptState: MutableState<BottomSheetAction>,
) : Function0<Unit> {
  override fun invoke() {
    upgradePromptState.value = BottomSheetAction.SHOW
  }
}
