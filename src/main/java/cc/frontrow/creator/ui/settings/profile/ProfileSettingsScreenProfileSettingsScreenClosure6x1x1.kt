/*
 * Callback that sets a shared boolean state to false whenever it is invoked.
 */
package cc.frontrow.creator.ui.settings.profile

import androidx.compose.runtime.MutableState

internal class ProfileSettingsScreenProfileSettingsScreenClosure6x1x1(
    private val showPhotoPickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Writing value notifies Compose, so any composable reading this state recomposes.
        showPhotoPickerState.value = false
    }
}
