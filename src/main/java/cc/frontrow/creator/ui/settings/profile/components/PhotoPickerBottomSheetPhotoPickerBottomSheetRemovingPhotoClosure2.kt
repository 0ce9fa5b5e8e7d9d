package cc.frontrow.creator.ui.settings.profile.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Creates a state for tracking whether we are removing a photo.
 */
internal object PhotoPickerBottomSheetPhotoPickerBottomSheetRemovingPhotoClosure2 : () -> MutableState<Boolean> by {
    /**
     * Starts false, meaning no removal is in progress until the remove action sets it.
     */
    mutableStateOf(false)
}
