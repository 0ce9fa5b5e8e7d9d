package cc.frontrow.creator.ui.settings.membership_purchases.componets

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.CreatorTheme

/**
 * Preview of the tab selector wrapped in the app theme.
 * Registers a fresh copy of itself as the restart block of its group.
 */
internal class TabMembershipSelectorPreviewTabsClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, ignored: Int) {
        // Setting bit 0 of the stored flags forces this restart to recompose instead of reusing
        // the skipped result.
        val changedFlags = updateChangedFlags(changed or 1)
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(1398209685)
        // Skip only when no argument changed and the composer allows skipping; otherwise the
        // themed content is emitted again.
        if (changedFlags == 0 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            CreatorTheme(TabMembershipSelectorSingletons.previewContent, composerImpl, 6)
        }
        // endRestartGroup returns null when nothing read in this group can change, so no restart
        // block is registered then.
        composerImpl.endRestartGroup()?.updateScope(TabMembershipSelectorPreviewTabsClosure(changedFlags))
    }
}
