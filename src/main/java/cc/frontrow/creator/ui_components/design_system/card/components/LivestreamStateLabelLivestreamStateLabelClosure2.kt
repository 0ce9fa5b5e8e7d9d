/*
 * Keeps the modifier, text, live flag and masks from one LivestreamStateLabel call so a
 * recomposition can replay it with the same values.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LivestreamStateLabel with its captured arguments when its scope recomposes.
internal class LivestreamStateLabelLivestreamStateLabelClosure2(
  private val modifier: Modifier,
  private val text: String,
  private val isLive: Boolean,
  private val changedBits: Int,
  private val defaultMask: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // Bit 0 forces the rerun, and defaultMask is passed on unchanged, so parameters that took
    // defaults the first time take them again.
    LivestreamStateLabel(
      modifier,
      text,
      isLive,
      composer,
      updateChangedFlags(changedBits or 0x1),
      defaultMask)
  }
}
