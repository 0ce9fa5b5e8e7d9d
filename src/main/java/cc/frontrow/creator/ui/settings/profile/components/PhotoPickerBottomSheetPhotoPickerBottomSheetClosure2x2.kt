/*
 * Starts an image picker after setting the removingPhoto flag back to false.
 */
package cc.frontrow.creator.ui.settings.profile.components

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.MutableState

/**
 * Action to pick a new photo.
 */
internal class PhotoPickerBottomSheetPhotoPickerBottomSheetClosure2x2(
    private val photoPickLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, Uri?>,
    private val removingPhoto: MutableState<Boolean>
) : () -> Unit by {
    removingPhoto.value = false
    /**
     * ImageOnly limits the system picker to images. The picked Uri, or null if nothing is chosen,
     * goes to the launcher's registered callback and not to this action.
     */
    photoPickLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
}
