/*
 * Holds the modifier and masks from one LabelDraft call so the runtime can replay that same call
 * when its scope is invalidated.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts LabelDraft with its captured arguments when its scope recomposes.
internal class LabelDraftLabelDraftClosure(
  private val modifier: Modifier,
  private val changedBits: Int,
  private val defaultMask: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are not used; bit 0 is set on the captured changed bits so the rerun is
    // forced.
    LabelDraft(
      modifier,
      composer,
      updateChangedFlags(changedBits or 0x1),
      defaultMask)
  }
}
