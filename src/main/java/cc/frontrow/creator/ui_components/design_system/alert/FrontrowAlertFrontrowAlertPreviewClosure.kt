/*
 * Draws the alert preview content inside the theme as a restartable Compose group. When it
 * finishes, it registers a fresh copy of itself with the updated flags so that the group can be
 * recomposed on its own.
 */
package cc.frontrow.creator.ui_components.design_system.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class FrontrowAlertFrontrowAlertPreviewClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-613511474)
        // The body is skipped only when no change bits are set and the composer allows skipping,
        // which keeps the content emitted last time.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(FrontrowAlertPreviewSingletons.content, composer, 6)
        }
        // endRestartGroup returns null when nothing read in this group can trigger a rerun, so the
        // copy is stored only when a restart is possible.
        composer.endRestartGroup()?.updateScope(FrontrowAlertFrontrowAlertPreviewClosure(flags))
    }
}
