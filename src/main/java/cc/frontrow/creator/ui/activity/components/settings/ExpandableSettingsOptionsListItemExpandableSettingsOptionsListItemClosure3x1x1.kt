package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.runtime.MutableState

/**
 * Flips the shared MutableState flag: onSettingChanged first receives the negated value while the
 * state still holds the old one, then the state is written; invoke and toggle do the same.
 */
internal class ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure3x1x1(
    private val onSettingChanged: (Boolean) -> Unit, private val areAnyOptionsChecked: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = toggle()
    fun toggle() {
        onSettingChanged(!areAnyOptionsChecked.value)
        areAnyOptionsChecked.value = !areAnyOptionsChecked.value
    }
}
