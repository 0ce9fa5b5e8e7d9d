/*
 * Callback that sets the captured canShowBottomSheet state to true, so readers of that state
 * observe the change.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.MutableState

internal class FrontrowBottomSheetFrontrowBottomSheetClosure3x1(
  private val `$canShowBottomSheet$delegate`: MutableState<Boolean>
) : () -> Unit {
  override fun invoke() {
    `$canShowBottomSheet$delegate`.value = true
  }
}
