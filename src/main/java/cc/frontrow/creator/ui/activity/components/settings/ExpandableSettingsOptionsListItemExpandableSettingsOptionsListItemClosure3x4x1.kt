package cc.frontrow.creator.ui.activity.components.settings

import androidx.compose.runtime.MutableState

/**
 * Click handler that flips the expanded MutableState; the write invalidates readers of that state,
 * so they recompose with the new value.
 */
internal class ExpandableSettingsOptionsListItemExpandableSettingsOptionsListItemClosure3x4x1(
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() = toggle()
    fun toggle() {
        expanded.value = !expanded.value
    }
}
