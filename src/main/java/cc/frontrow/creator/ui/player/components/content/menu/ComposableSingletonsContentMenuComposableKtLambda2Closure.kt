package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cc.frontrow.creator.ui_components.composable.content_details.foundation.gestures.Orientation
import cc.frontrow.creator.ui_components.composable.fill

/** Preview content: the menu laid out as a column with the item liked. */
internal object ComposableSingletonsContentMenuComposableKtLambda2Closure : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // Column layout with the selected flag set, showing the liked state.
    ContentMenuComposable(
      Modifier.fill(),
      previewColumnButtons(true, 1, true, 37, false),
      layoutOrientation = Orientation.Vertical,
    )
  }
}
