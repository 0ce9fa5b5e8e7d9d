/*
 * Composable lambda with no parameters and an empty body. When the flags permit skipping, it jumps
 * straight to the group end.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.Composer

internal object ComposableSingletonsFrontrowListBottomSheetKtLambda1Closure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
  }
}
