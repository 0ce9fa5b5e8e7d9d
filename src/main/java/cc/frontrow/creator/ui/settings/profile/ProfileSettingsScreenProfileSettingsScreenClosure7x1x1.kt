/*
 * Callback that sets a shared boolean state to true whenever it is invoked.
 */
package cc.frontrow.creator.ui.settings.profile

import androidx.compose.runtime.MutableState

internal class ProfileSettingsScreenProfileSettingsScreenClosure7x1x1(
    private val showPhotoPickerState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Given the same state, this undoes the false written by Closure6x1x1.
        showPhotoPickerState.value = true
    }
}
