/*
 * Stores one call's arguments to ExpandableSettingsOptionsListItem, including its changed and
 * default bitmasks, so the restart scope can repeat that call.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import settingsmodel.PlayerSettingAction
import settingsmodel.SettingOption

// Restarts ExpandableSettingsOptionsListItem with the captured arguments on recomposition.
internal class ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure4(
    private val modifier: Modifier, private val item: PlayerSettingAction,
    private val onOptionChanged: (SettingOption, Boolean) -> Unit,
    private val onSettingChanged: (Boolean) -> Unit,
    private val isExpandedByDefault: Boolean, private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * p2 is ignored; the lowest bit is set on the saved changed flags before updateChangedFlags,
     * and defaultFlags are passed as captured.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) = ExpandableSettingsOptionsListItem(
        modifier, item, onOptionChanged, onSettingChanged, isExpandedByDefault,
        p1, updateChangedFlags(changedFlags or 1), defaultFlags
    )
}
