/*
 * Preview composable that renders CommentDialogState.sliderPreview inside the app theme, so themed
 * dimensions and colors resolve.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composable

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ShortScrubberVerticalVideoSliderPreviewClosure(private val changed: Int) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    ThemeLocals.AppTheme(CommentDialogState.sliderPreview)
  }
}
