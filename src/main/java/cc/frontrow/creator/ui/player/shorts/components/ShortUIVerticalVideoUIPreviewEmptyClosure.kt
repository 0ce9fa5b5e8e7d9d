/*
 * Draws the preview built from ShortUIPreviewData.empty inside the app theme, as a restartable
 * group keyed by a fixed number, and registers a new instance of itself so the runtime can call it
 * again.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ShortUIVerticalVideoUIPreviewEmptyClosure(private val changed: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The captured mask gets bit 0 set first, so a captured 0 goes into updateChangedFlags as
        // 1.
        val updatedChanged = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1369954199)
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The theme wrapper gets 0b0110, which is 6, as its own change mask.
            ThemeLocals.ThemeWrapper(content = ShortUIPreviewData.empty, composer = composer, changed = 0b0110)
        }
        // Registers a fresh instance so the preview restarts on recomposition.
        composer.endRestartGroup()?.updateScope(ShortUIVerticalVideoUIPreviewEmptyClosure(updatedChanged))
    }
}
