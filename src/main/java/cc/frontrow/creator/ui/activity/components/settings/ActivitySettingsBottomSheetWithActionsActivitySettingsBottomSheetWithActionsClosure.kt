/*
 * Supplies a callback that takes no arguments and does nothing when called.
 */
package cc.frontrow.creator.ui.activity.components.settings

internal object ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure : () -> Unit {
    override fun invoke() = Unit
}
