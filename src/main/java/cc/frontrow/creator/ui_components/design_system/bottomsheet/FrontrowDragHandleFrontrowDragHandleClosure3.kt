/*
 * Keeps the arguments of one FrontrowDragHandle call so it can be repeated: modifier, width,
 * height, shape, color as a Long, changed flags and default mask.
 */
package cc.frontrow.creator.ui_components.design_system.bottomsheet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

// Restarts FrontrowDragHandle with the captured arguments on recomposition
internal class FrontrowDragHandleFrontrowDragHandleClosure3(
  private val modifier: Modifier,
  private val width: Dp,
  private val height: Dp,
  private val shape: Shape,
  private val color: Long,
  private val changed: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  /**
   * Only the stored changed value, with its lowest bit set, reaches updateChangedFlags, so a
   * stored 2 becomes 3. The flags parameter is not passed on.
   */
  override fun invoke(composer: Composer, flags: Int) {
    FrontrowDragHandle(modifier, width, height, shape, color, composer, updateChangedFlags(changed or 1),
        defaultFlags)
  }
}
