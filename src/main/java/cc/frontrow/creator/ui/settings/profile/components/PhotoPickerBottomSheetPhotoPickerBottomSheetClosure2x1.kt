/*
 * Clears the profile photo by first setting the removingPhoto flag to true and then passing null
 * to updatePhoto.
 */
package cc.frontrow.creator.ui.settings.profile.components

import androidx.compose.runtime.MutableState
import cc.frontrow.creator.ui.settings.profile.ProfileSettingsViewModel

/**
 * Action to remove profile photo.
 */
internal class PhotoPickerBottomSheetPhotoPickerBottomSheetClosure2x1(
    private val viewModel: ProfileSettingsViewModel,
    private val removingPhoto: MutableState<Boolean>
) : () -> Unit by {
    /**
     * The flag is set before updatePhoto is called.
     */
    removingPhoto.value = true
    viewModel.updatePhoto(null)
}
