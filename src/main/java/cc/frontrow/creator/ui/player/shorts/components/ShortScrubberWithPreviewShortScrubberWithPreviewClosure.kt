package cc.frontrow.creator.ui.player.shorts.components

import androidx.media3.exoplayer.ExoPlayer

/**
 * seeks the player to the dragged position and enters scrubbing state
 */
internal class ShortScrubberWithPreviewShortScrubberWithPreviewClosure(
  private val player: ExoPlayer,
  private val onScrubbing: (Boolean) -> Unit
) : (Float) -> Unit {

  override fun invoke(it: Float) {
    // The slider value is truncated to a whole Long before seeking, so any fraction is lost.
    player.seekTo(it.toLong())
    // Scrubbing is flagged after each seek, on every drag step.
    onScrubbing(true)
  }
}
