/*
 * Wraps the preview content in the theme inside a restart group that the composer can skip.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cc.frontrow.creator.ui_components.design_system.theme.ThemeLocals

// Renders the checkbox item list preview inside the app theme and re-registers itself for recomposition.
internal class ExpandableSettingsOptionsListItemPreviewCheckboxItemListClosure(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        val changed = updateChangedFlags(changedFlags or 1)
        p1.startRestartGroup(1074636521)
        // Skips only when no changed flags remain and the composer reports that it may skip.
        if (changed == 0 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            ThemeLocals.AppTheme(ComposableSingletonsExpandableSettingsOptionsListItemKtLambda1Closure, p1, 6)
        }
        // endRestartGroup returns null when nothing in the group can be invalidated, and then no
        // scope is registered.
        p1.endRestartGroup()?.updateScope(ExpandableSettingsOptionsListItemPreviewCheckboxItemListClosure(changed))
    }
}
