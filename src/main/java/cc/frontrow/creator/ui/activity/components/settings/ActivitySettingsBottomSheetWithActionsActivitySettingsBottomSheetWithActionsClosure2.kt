/*
 * Supplies a callback for an option change inside a setting that accepts the setting, the option
 * and a flag, and ignores all three.
 */
package cc.frontrow.creator.ui.activity.components.settings

import model.ActivitySetting
import model.SettingOption

internal object ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure2 :
    (ActivitySetting, SettingOption, Boolean) -> Unit {
    override fun invoke(
        setting: ActivitySetting,
        option: SettingOption,
        b: Boolean,
    ) {
        // no-op
    }
}
