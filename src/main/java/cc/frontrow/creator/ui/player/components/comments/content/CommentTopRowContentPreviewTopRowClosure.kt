/*
 * Calls PreviewTopRow again with the given Composer, reusing the $changed flags captured at
 * construction.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CommentTopRowContentPreviewTopRowClosure(
  private val `$changed`: Int
) : (Composer, Int) -> Unit {
  override operator fun invoke(composer: Composer, flags: Int) {
    // The incoming flags are unused. The stored flags have their lowest bit set.
    PreviewTopRow(composer, updateChangedFlags(`$changed` or 1))
  }
}
