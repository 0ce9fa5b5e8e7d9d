/*
 * Composable lambda with no parameters that passes p_2.a the Modifier produced by n0_2.p from the
 * captured width and height. The changed flags passed along are zero.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.foundation.layout.n0_2
import androidx.compose.foundation.layout.p_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

internal class FrontrowDragHandleFrontrowDragHandleClosure2(
  private val width: Dp,
  private val height: Dp
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The body is skipped only when the masked flags equal 2 and the composer is skipping.
    if ((changed and 0xb) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    p_2.a(n0_2.p(Modifier, width, height), composer, 0)
  }
}
