/*
 * Binds one setting to onSettingChanged, so a row reports only the new checked state.
 */
package cc.frontrow.creator.ui.activity.components.settings

import model.ActivitySetting

internal class SettingToggled(
    private val onSettingChanged: (ActivitySetting, Boolean) -> Unit,
    private val item: ActivitySetting,
) : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
        onSettingChanged(item, check)
    }
}
