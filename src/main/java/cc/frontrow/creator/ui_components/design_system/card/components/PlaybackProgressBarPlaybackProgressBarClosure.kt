/*
 * Keeps the modifier, progress fraction and masks from one PlaybackProgressBar call so the runtime
 * can replay that call unchanged when its scope is invalidated.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PlaybackProgressBar with its captured arguments when its scope recomposes.
internal class PlaybackProgressBarPlaybackProgressBarClosure(
  private val modifier: Modifier,
  private val playbackProgressFraction: Float,
  private val changedBits: Int,
  private val defaultMask: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The flags argument is unused; the captured changed bits get bit 0 forced, and the fraction
    // is passed on exactly as captured.
    PlaybackProgressBar(
      modifier,
      playbackProgressFraction,
      composer,
      updateChangedFlags(changedBits or 0x1),
      defaultMask)
  }
}
