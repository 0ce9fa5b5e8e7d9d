/*
 * Callback that returns the Boolean result of calling c() on the captured f2_2 state.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.material3.f2_2

internal class FrontrowBottomSheetFrontrowBottomSheetClosure2x1(
  private val `$state`: f2_2
) : () -> Boolean {
  override fun invoke(): Boolean = `$state`.c()
}
