/*
 * Captures every argument of one ActivitySettingsBottomSheetWithActions call, including the
 * changed and default bitmasks, so the Compose runtime can replay that call as a restart lambda.
 */
package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import settingsmodel.PlayerSettingAction
import settingsmodel.SettingOption

// Restarts ActivitySettingsBottomSheetWithActions with the captured arguments on recomposition.
internal class ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure6(
    private val modifier: Modifier, private val onDismissRequest: () -> Unit,
    private val settings: List<PlayerSettingAction>, private val title: Int,
    private val onOptionChangedInSetting: (PlayerSettingAction, SettingOption, Boolean) -> Unit,
    private val onSettingChanged: (PlayerSettingAction, Boolean) -> Unit,
    private val onAllToggled: (Boolean) -> Unit, private val changedFlags: Int,
    private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    /**
     * Ignores p2 and reruns the call with the composer supplied now; the stored changed flags get
     * their lowest bit set before updateChangedFlags, and defaultFlags pass through as captured.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ): Unit = ActivitySettingsBottomSheetWithActions(
        modifier, onDismissRequest, settings, title, onOptionChangedInSetting,
        onSettingChanged, onAllToggled, p1,
        updateChangedFlags(changedFlags or 1), defaultFlags
    )
}
