/*
 * Renders PageItemVideoDurationComposable with the text "3:56", padded by the theme spacing,
 * inside a restart group, then registers a new copy of itself, carrying the current changed bits,
 * as the block that reruns this body.
 */
package cc.frontrow.creator.ui_components.design_system.card.components

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import cc.frontrow.creator.ui_components.design_system.theme.LocalDimension

// Preview body of PageItemVideoDurationComposable; re-registers itself as the restart block.
internal class PageItemVideoDurationComposablePageItemVideoDurationPreviewComposableClosure(
  private val changedBits: Int,
) : (Composer, Int) -> Unit {
  @OptIn(InternalComposeApi::class)
  override fun invoke(composer: Composer, flags: Int) {
    val changed = updateChangedFlags(changedBits or 0x1)
    composer.startRestartGroup(-265922622)
    if (changed == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // defaultMask 4 sets the bit for the third parameter, so the null style is replaced by the
      // composable's default; 48 marks the constant duration text as static.
      PageItemVideoDurationComposable(
        Modifier.padding(composer.consume(LocalDimension).spacing),
        "3:56",
        null,
        composer,
        48,
        4)
    }
    composer.endRestartGroup()?.updateScope(
      PageItemVideoDurationComposablePageItemVideoDurationPreviewComposableClosure(changed))
  }
}
