/*
 * Factory for Compose boolean state that always starts as false.
 */
package cc.frontrow.creator.ui.settings.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object ProfileSettingsScreenProfileSettingsScreenShowPhotoPickerClosure2 : () -> MutableState<Boolean> {
    /**
     * Each call builds a new, unrelated state object, so callers must keep the one returned.
     */
    override fun invoke(): MutableState<Boolean> = mutableStateOf(false)
}
