/*
 * Preview composable that renders the header preview content inside the app theme, so themed
 * colors, dimensions and typography resolve.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ShortHeaderWithDraftVerticalVideoHeaderWithDraftPreviewClosure(private val changed: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ThemeLocals.AppTheme(ShortHeaderPreviewSlots.headerPreview)
  }
}
