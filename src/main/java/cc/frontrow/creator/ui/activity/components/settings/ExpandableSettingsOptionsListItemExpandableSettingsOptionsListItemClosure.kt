package cc.frontrow.creator.ui.activity.components.settings

import settingsmodel.SettingOption

/**
 * Callback for option changes that ignores both arguments; as an object, one shared instance
 * serves every use.
 */
internal object ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure :
    Function2<SettingOption, Boolean, Unit> {
    override fun invoke(
        p1: SettingOption,
        p2: Boolean,
    ) {
    }
}
