/*
 * Supplies the default column preview body. The menu fills its space, with buttons from
 * previewColumnButtons laid out vertically.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation
import cc.frontrow.creator.ui_components.composable.fill

/** Preview content: the menu laid out as a column with default values. */
internal object ComposableSingletonsContentMenuComposableKtLambda3Closure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Uses false, 0, true, 0, true as the previewColumnButtons arguments.
    ContentMenuComposable(
      Modifier.fill(),
      previewColumnButtons(false, 0, true, 0, true),
      layoutOrientation = Orientation.Vertical,
    )
  }
}
