/*
 * Keeps the modifier, discount value and masks from one PageItemProductDiscountComposable call so
 * the runtime can replay exactly that call when its scope recomposes.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Restarts PageItemProductDiscountComposable with its captured arguments when its scope recomposes.
internal class PageItemProductDiscountComposablePageItemProductDiscountComposableClosure(
  private val modifier: Modifier,
  private val discountPercent: Int,
  private val changedBits: Int,
  private val defaultMask: Int,
) : (Composer, Int) -> Unit {
  override fun invoke(composer: Composer, flags: Int) {
    // The flags argument is ignored; the captured changed bits with bit 0 forced, plus the
    // unchanged defaultMask, drive the rerun.
    PageItemProductDiscountComposable(
      modifier,
      discountPercent,
      composer,
      updateChangedFlags(changedBits or 0x1),
      defaultMask)
  }
}
