/*
 * Renders PageItemProductDiscountComposable with a discount of 28, padded by the theme spacing,
 * inside a restart group, then installs a fresh copy of itself with the current changed bits as
 * the restart block.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.design_system.theme.LocalDimension

// Preview body of PageItemProductDiscountComposable; re-registers itself as the restart block.
internal class PageItemProductDiscountComposablePageItemProductDiscountPreviewComposableClosure(
  private val changedBits: Int,
) : (Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(composer: Composer, flags: Int) {
    // The value computed here is both checked for skipping and captured into the next restart
    // block.
    val changed = updateChangedFlags(changedBits or 0x1)
    composer.startRestartGroup(425746432)
    if (changed == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // Spacing is read from the LocalDimension composition local on each run; 48 marks the
      // constant second argument as static, and defaultMask 0 keeps the padded modifier as given.
      PageItemProductDiscountComposable(
        Modifier.padding(composer.consume(LocalDimension).spacing),
        28,
        composer,
        48,
        0)
    }
    composer.endRestartGroup()?.updateScope(
      PageItemProductDiscountComposablePageItemProductDiscountPreviewComposableClosure(changed))
  }
}
