/*
 * Renders LivestreamStateLabel with fixed "Live" text and a true flag inside a restart group, then
 * registers a new copy of itself, carrying the current changed bits, to rerun the body.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Preview body of LivestreamStateLabel; re-registers itself as the restart block.
internal class LivestreamStateLabelLivestreamStateLabelPreviewClosure(
  private val changedBits: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    val changed = updateChangedFlags(changedBits or 0x1)
    composer.startRestartGroup(301123470)
    if (changed == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // defaultMask 1 sets the bit for the first parameter, so the null modifier is replaced by
      // LivestreamStateLabel's own default.
      LivestreamStateLabel(
        null,
        "Live",
        true,
        composer,
        432,
        1)
    }
    // endRestartGroup returns no scope when none needs a restart block, and the ?. then skips
    // registration.
    composer.endRestartGroup()?.updateScope(
      LivestreamStateLabelLivestreamStateLabelPreviewClosure(changed))
  }
}
