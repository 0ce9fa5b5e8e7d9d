package cc.frontrow.creator.ui.activity.components.settings

import settingsmodel.SettingOption

/**
 * Adapts a two-argument option callback to a switch's one-argument listener by binding one fixed
 * SettingOption.
 */
internal class ExpandableSettingsOptionToggle(
    private val onOptionChanged: (SettingOption, Boolean) -> Unit, private val option: SettingOption,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = onOptionChanged(option, p1)
}
