/*
 * Draws the avatar image preview inside the theme as a restartable Compose group. When it
 * finishes, it registers a copy of itself with the updated flags so it can be recomposed.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class AvatarAvatarImagePreviewClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(825967056)
        // The body is skipped only when the flags are zero and the composer allows skipping, which
        // keeps the earlier output.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(AvatarPreviewSingletons.imagePreviewContent, composer, 6)
        }
        // endRestartGroup gives null when no rerun is possible, and only otherwise is the new copy
        // stored.
        composer.endRestartGroup()?.updateScope(AvatarAvatarImagePreviewClosure(flags))
    }
}
