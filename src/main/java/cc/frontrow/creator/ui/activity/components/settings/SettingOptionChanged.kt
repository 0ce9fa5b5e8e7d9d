/*
 * Adapts the three-argument option callback to a two-argument one by fixing the setting the row
 * belongs to. The row then reports only the option and its new checked state.
 */
package cc.frontrow.creator.ui.activity.components.settings

import model.ActivitySetting
import model.SettingOption

internal class SettingOptionChanged(
    private val onOptionChangedInSetting: (ActivitySetting, SettingOption, Boolean) -> Unit,
    private val item: ActivitySetting,
) : (SettingOption, Boolean) -> Unit {
    override fun invoke(setting: SettingOption, check: Boolean) {
        onOptionChangedInSetting(item, setting, check)
    }
}
