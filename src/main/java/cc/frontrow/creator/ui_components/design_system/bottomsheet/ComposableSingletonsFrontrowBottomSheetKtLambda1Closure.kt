/*
 * Composable lambda with no parameters that draws FrontrowDragHandle with its defaults. The mask
 * 31 sets five bits, one for each argument before the composer, and the body is skipped when the
 * flags and composer allow it.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsFrontrowBottomSheetKtLambda1Closure : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    // Default drag handle: every parameter falls back to its default
    FrontrowDragHandle(null, 0.dp, 0.dp, null, 0L, composer, 0, 31)
  }
}
