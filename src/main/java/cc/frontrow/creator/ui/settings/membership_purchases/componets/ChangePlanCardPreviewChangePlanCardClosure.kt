/*
 * Restart body for the change-plan card preview. It opens a restart group, provides the theme
 * around the preview content slot, and then registers a new instance of itself with the updated
 * flags so the preview can recompose later.
 */
package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

internal class ChangePlanCardPreviewChangePlanCardClosure(
    private val changedBits: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(
        composer: Composer,

        unused: Int,
    ) {
        val changed = updateChangedFlags(changedBits or 1)
        val restartComposer = composer.startRestartGroup(-317024911)
        // Skipping happens only when no change flags remain and the composer allows it. Otherwise
        // the content is drawn again.
        if (changed == 0 && restartComposer.skipping) {
            restartComposer.skipToGroupEnd()
        } else {
            ThemeLocals.Provide(ChangePlanCardPreviewSlots.content, restartComposer, 6)
        }
        // endRestartGroup can return null, and then no restart scope is registered.
        restartComposer.endRestartGroup()?.updateScope(ChangePlanCardPreviewChangePlanCardClosure(changed))
    }
}
