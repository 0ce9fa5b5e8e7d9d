/*
 * Draws the preview built from ShortUIPreviewData.withValues inside the app theme, as a
 * restartable group keyed by its own fixed number, and registers a new instance carrying the
 * updated mask so the runtime can call it again.
 */
package cc.frontrow.creator.ui.player.shorts.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ShortUIVerticalVideoUIPreviewWithValuesClosure(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // Setting bit 0 means a captured 2 goes into updateChangedFlags as 3.
        val updatedChanged = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-1460878612)
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // The only difference from the empty preview is the content passed here; the mask
            // 0b0110 is the same.
            ThemeLocals.ThemeWrapper(content = ShortUIPreviewData.withValues, composer = composer, changed = 0b0110)
        }
        // Registers a fresh instance so the preview restarts on recomposition.
        composer.endRestartGroup()?.updateScope(ShortUIVerticalVideoUIPreviewWithValuesClosure(updatedChanged))
    }
}
