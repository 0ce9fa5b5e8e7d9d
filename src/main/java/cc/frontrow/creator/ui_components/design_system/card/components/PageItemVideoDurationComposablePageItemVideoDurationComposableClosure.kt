/*
 * Keeps the modifier, duration text, optional style and masks from one
 * PageItemVideoDurationComposable call so a recomposition can replay it with the same values.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PageItemVideoDurationComposable with its captured arguments when its scope recomposes.
internal class PageItemVideoDurationComposablePageItemVideoDurationComposableClosure(
  private val modifier: Modifier,
  private val duration: String,
  private val style: VideoDurationStyle?,
  private val changedBits: Int,
  private val defaultMask: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Bit 0 forces the rerun, and defaultMask is passed on, so a null style that took its default
    // the first time takes it again.
    PageItemVideoDurationComposable(
      modifier,
      duration,
      style,
      composer,
      updateChangedFlags(changedBits or 0x1),
      defaultMask)
  }
}
