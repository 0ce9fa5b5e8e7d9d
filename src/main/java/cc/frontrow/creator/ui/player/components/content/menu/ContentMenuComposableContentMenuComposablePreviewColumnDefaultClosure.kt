/*
 * Wraps the default column preview body in ThemeLocals.Theme inside a restartable group. On
 * restart it registers a copy of itself holding the updated flags.
 */
package cc.frontrow.creator.ui.player.components.content.menu

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

/** Preview of the menu as a column with default values; re-invokes itself when its scope restarts. */
internal class ContentMenuComposableContentMenuComposablePreviewColumnDefaultClosure(
  private val changed: Int,
) : (Composer, Int) -> Unit {

  override fun invoke(composer: Composer, changedFlags: Int) {
    // Bit 0 is set on the stored mask, and the caller's changedFlags is not read.
    val flags = updateChangedFlags(changed or 1)
    composer.startRestartGroup(-752398613)
    // Skips only when the flags are zero and the composer allows skipping.
    if (flags == 0 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      ThemeLocals.Theme(ComposableSingletonsContentMenuComposableKtLambda3Closure, composer, 6)
    }
    // No registration happens when endRestartGroup returns null.
    composer.endRestartGroup()?.updateScope(
      ContentMenuComposableContentMenuComposablePreviewColumnDefaultClosure(flags)
    )
  }
}
