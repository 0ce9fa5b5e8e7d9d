/*
 * Composable that calls ShortScrubber again with the modifier, thumb flag, duration, current video
 * time and both value callbacks it was built with, so the scrubber can be redrawn from the same
 * inputs.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class ShortScrubberShortScrubberClosure3(
  private val modifier: Modifier,
  private val showThumb: Boolean,
  private val duration: Float,
  private val videoTime: Float,
  private val onValueChange: (Float) -> Unit,
  private val onValueChangeFinished: () -> Unit,
  private val changed: Int,
  private val default: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ShortScrubber(
      modifier = modifier,
      showThumb = showThumb,
      duration = duration,
      videoTime = videoTime,
      onValueChange = onValueChange,
      onValueChangeFinished = onValueChangeFinished
    )
  }
}
