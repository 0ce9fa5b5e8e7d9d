/*
 * Supplies a callback for switching a setting on or off that ignores both the setting and the flag
 * it receives.
 */
package cc.frontrow.creator.ui.activity.components.settings

import model.ActivitySetting

internal object ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure3 :
    (ActivitySetting, Boolean) -> Unit {
    override fun invoke(
        setting: ActivitySetting,
        b: Boolean,
    ) {
        // no-op
    }
}
