/*
 * Composable that calls ShortScrubberWithPreview again with the player data state, thumb flag,
 * ExoPlayer and scrubbing callback it was built with, so the scrubber can be redrawn from the same
 * inputs.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composable
import androidx.media3.exoplayer.ExoPlayer

import v3.PlayerDataState

internal class ShortScrubberWithPreviewShortScrubberWithPreviewClosure3(
  private val playerDataState: PlayerDataState,
  private val showThumb: Boolean,
  private val player: ExoPlayer,
  private val onScrubbing: (Boolean) -> Unit,
  private val changed: Int
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    ShortScrubberWithPreview(
      playerDataState = playerDataState,
      showThumb = showThumb,
      player = player,
      onScrubbing = onScrubbing
    )
  }
}
