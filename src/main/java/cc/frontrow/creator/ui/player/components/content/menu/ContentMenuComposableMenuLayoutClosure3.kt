/*
 * Stores one MenuLayout call's modifier, orientation, content and masks so the composer can replay
 * that call when its scope restarts.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation

/** Restarts [MenuLayout] with the arguments it was first called with. */
internal class ContentMenuComposableMenuLayoutClosure3(
  private val modifier: Modifier,
  private val orientation: Orientation,
  private val content: @Composable (Modifier, Color, Dp) -> Unit,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {

  /**
   * The incoming changedFlags is ignored. The stored changed mask has bit 0 set and goes through
   * updateChangedFlags, while default passes unchanged.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    MenuLayout(
      modifier,
      orientation,
      content,
      composer,
      updateChangedFlags(changed or 1),
      default,
    )
  }
}
