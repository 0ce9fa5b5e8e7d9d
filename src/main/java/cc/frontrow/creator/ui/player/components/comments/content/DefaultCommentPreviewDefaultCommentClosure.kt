/*
 * Renders the comment preview inside AppTheme using the current color scheme's background and
 * onBackground colours. Work is skipped when Compose reports no change.
 */
package cc.frontrow.creator.ui.player.components.comments.content

import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.theme.AppTheme

internal class DefaultCommentPreviewDefaultCommentClosure(
    private val changed: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        val updatedChanged = updateChangedFlags(changed or 0x1)
        val composer = p1 as ComposerImpl
        // This call is paired with endRestartGroup below, which runs on both the skipped and the
        // rendering path.
        composer.startRestartGroup(395725879)
        // Skipping happens only when no flags are set and the composer allows it; otherwise the
        // theme and previewContent are emitted again.
        if (updatedChanged == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Both colours are read from LocalColorScheme here, so the theme follows whatever
            // scheme encloses the preview.
            AppTheme(
                composer.consume(LocalColorScheme).background,
                composer.consume(LocalColorScheme).onBackground,
                DefaultCommentSingletons.previewContent,
                composer,
                384
            )
        }
        // Re-register this block so the preview can restart with the same flags
        composer.endRestartGroup()?.updateScope(DefaultCommentPreviewDefaultCommentClosure(updatedChanged))
    }
}
