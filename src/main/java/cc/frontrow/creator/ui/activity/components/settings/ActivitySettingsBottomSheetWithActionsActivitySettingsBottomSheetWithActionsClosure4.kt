/*
 * Supplies a callback that takes a single flag and returns without doing anything.
 */
package cc.frontrow.creator.ui.activity.components.settings

internal object ActivitySettingsBottomSheetWithActionsActivitySettingsBottomSheetWithActionsClosure4 : (Boolean) -> Unit {
    override fun invoke(check: Boolean) {
         // need nothing
    }
}
