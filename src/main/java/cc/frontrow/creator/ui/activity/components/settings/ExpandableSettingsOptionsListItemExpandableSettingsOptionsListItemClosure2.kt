package cc.frontrow.creator.ui.activity.components.settings

/**
 * Shared listener for a Boolean change that discards the value.
 */
internal object ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure2 : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
