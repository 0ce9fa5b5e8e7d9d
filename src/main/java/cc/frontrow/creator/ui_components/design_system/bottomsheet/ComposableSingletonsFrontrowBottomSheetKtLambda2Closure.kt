/*
 * Column-scoped composable lambda with an empty body. Its only work is jumping to the group end
 * when the masked flags equal 16 and the composer is skipping.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer

internal object ComposableSingletonsFrontrowBottomSheetKtLambda2Closure : (ColumnScope, Composer, Int) -> Unit {
  override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
    if ((changed and 0x51) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
  }
}
