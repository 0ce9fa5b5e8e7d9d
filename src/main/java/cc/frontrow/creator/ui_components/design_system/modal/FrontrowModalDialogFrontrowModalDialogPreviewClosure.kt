/*
 * Composes the modal dialog preview inside FrontrowTheme within a restart group, then registers a
 * fresh copy of itself, carrying the updated flags, as that group's restart callback.
 */
package cc.frontrow.creator.ui_components.design_system.modal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.FrontrowTheme

internal class FrontrowModalDialogFrontrowModalDialogPreviewClosure(private val changed: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignoredChanged: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(-1100237843)
        // Nothing changed and the composer can skip, so the earlier output is kept.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            FrontrowTheme(FrontrowModalDialogSingletons.previewContent, composer, 6)
        }
        // endRestartGroup returns null when no restart scope is needed, so updateScope runs only
        // when one exists.
        composer.endRestartGroup()?.updateScope(FrontrowModalDialogFrontrowModalDialogPreviewClosure(flags))
    }
}
