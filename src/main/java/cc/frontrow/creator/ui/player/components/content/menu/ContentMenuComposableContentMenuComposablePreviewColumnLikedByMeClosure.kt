/*
 * Wraps the liked column preview body in ThemeLocals.Theme inside a restartable group. On restart
 * it registers a copy of itself holding the updated flags.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

/** Preview of the menu as a column with the item liked; re-invokes itself when its scope restarts. */
internal class ContentMenuComposableContentMenuComposablePreviewColumnLikedByMeClosure(
  private val changed: Int,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changedFlags: Int) {
    // The caller's changedFlags is ignored, and the stored mask gets bit 0 set.
    val flags = updateChangedFlags(changed or 1)
    composer.startRestartGroup(1317030598)
    // Skips only when the flags are zero and the composer allows skipping.
    if (flags == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      ThemeLocals.Theme(ComposableSingletonsContentMenuComposableKtLambda2Closure, composer, 6)
    }
    // Registers the copy only if endRestartGroup returns a scope.
    composer.endRestartGroup()?.updateScope(
      ContentMenuComposableContentMenuComposablePreviewColumnLikedByMeClosure(flags)
    )
  }
}
