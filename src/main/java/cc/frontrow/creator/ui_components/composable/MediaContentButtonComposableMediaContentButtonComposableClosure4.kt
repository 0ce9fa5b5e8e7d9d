/*
 * Calls MediaContentButtonComposable again with the captured modifier, icon, tint, text, click
 * action, background color and icon size, using the Composer it is handed, so the button can be
 * composed again with the same arguments.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class MediaContentButtonComposableMediaContentButtonComposableClosure4(
  private val modifier: Modifier,
  private val icon: MenuIcon,
  private val iconTint: Long,
  private val text: String,
  private val onClickAction: () -> Unit,
  private val buttonBackgroundColor: Long,
  private val iconSize: Float,
  private val changed: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override fun invoke(
    p1: Composer,
    p2: Int
  ) {
    // Only the captured changed flags are altered, by setting their lowest bit, and defaultFlags
    // passes on as captured.
    MediaContentButtonComposable(
      modifier = modifier,
      icon = icon,
      iconTint = iconTint,
      text = text,
      onClickAction = onClickAction,
      buttonBackgroundColor = buttonBackgroundColor,
      iconSize = iconSize,
      composer = p1,
      changed = updateChangedFlags(changed or 0b0001),
      defaultFlags = defaultFlags
    )
  }
}
