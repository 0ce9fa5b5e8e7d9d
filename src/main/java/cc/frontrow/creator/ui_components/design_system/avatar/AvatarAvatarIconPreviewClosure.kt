/*
 * Draws the avatar icon preview inside the theme as its own restartable Compose group. When it
 * finishes, it registers a fresh copy carrying the updated flags so the group can be recomposed
 * alone.
 */
package cc.frontrow.creator.ui_components.design_system.avatar

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class AvatarAvatarIconPreviewClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        val flags = updateChangedFlags(changed or 1)
        composer.startRestartGroup(1365748164)
        // The body is skipped only when no change bits are set and the composer permits skipping,
        // which leaves the previous content in place.
        if (flags == 0 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            ThemeLocals.ProvideTheme(AvatarPreviewSingletons.iconPreviewContent, composer, 6)
        }
        // A null result means nothing in the group can trigger a rerun, so no copy is stored.
        composer.endRestartGroup()?.updateScope(AvatarAvatarIconPreviewClosure(flags))
    }
}
