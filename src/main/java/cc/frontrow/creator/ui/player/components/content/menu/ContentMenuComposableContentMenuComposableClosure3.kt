/*
 * Stores one call's arguments so the composer can replay ContentMenuComposable when that call's
 * scope restarts.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui.content_details.common.ContentDetailsItem
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation

/** Restarts [ContentMenuComposable] with the arguments it was first called with. */
internal class ContentMenuComposableContentMenuComposableClosure3(
  private val modifier: Modifier,
  private val buttons: List<ContentMenuButton>,
  private val onClick: (ContentDetailsItem) -> Unit,
  private val layoutOrientation: Orientation,
  private val changed: Int,
  private val default: Int,
) : (Composer, Int) -> Unit {

  /**
   * The incoming changedFlags is ignored. Instead, the stored changed mask has bit 0 set and goes
   * through updateChangedFlags, while default is passed as stored; for example, a stored changed
   * of 6 becomes 7 before the update.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    ContentMenuComposable(
      modifier,
      buttons,
      onClick,
      layoutOrientation,
      composer,
      updateChangedFlags(changed or 1),
      default,
    )
  }
}
