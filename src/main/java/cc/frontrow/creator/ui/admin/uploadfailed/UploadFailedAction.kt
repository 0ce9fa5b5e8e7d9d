/*
 * Wraps one of two button actions as a no-argument function: deleting the short through the view
 * model, or launching the media picker.
 */
package cc.frontrow.creator.ui.admin.uploadfailed

import androidx.activity.compose.ManagedActivityResultLauncher
import media.PickerMediaType
import picker.pickerRequestOf

// kind 0 deletes the short, any other kind opens the media picker
class UploadFailedAction(val target: Any, val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            // The target must match kind, or the cast throws ClassCastException.
            0 -> (target as UploadFailedViewModel).deleteShort()
            else -> {
                @Suppress("UNCHECKED_CAST")
                val launcher = target as ManagedActivityResultLauncher<Any, *>
                launcher.launch(pickerRequestOf(PickerMediaType))
            }
        }
    }
}
