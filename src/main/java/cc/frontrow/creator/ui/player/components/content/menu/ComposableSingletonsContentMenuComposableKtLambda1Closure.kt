/*
 * Supplies the row preview body. The menu fills its space, with buttons from previewRowButtons
 * laid out horizontally.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation
import cc.frontrow.creator.ui_components.composable.fill
import preview.PreviewDefaults

/** Preview content: the menu laid out as a row. */
internal object ComposableSingletonsContentMenuComposableKtLambda1Closure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // PreviewDefaults.content is passed to previewRowButtons as its last argument.
    ContentMenuComposable(
      Modifier.fill(),
      previewRowButtons(false, 72, 37, false, true, PreviewDefaults.content),
      layoutOrientation = Orientation.Horizontal,
    )
  }
}
