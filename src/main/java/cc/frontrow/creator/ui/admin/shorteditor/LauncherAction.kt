/*
 * Opens the system visual-media picker through the held launcher when invoked, and kind chooses
 * which media filter the request carries.
 */
package cc.frontrow.creator.ui.admin.shorteditor

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia

class LauncherAction(
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            // Only kind 0 requests images; every other value, negative ones included, requests
            // videos.
            0 -> launcher.launch(PickVisualMediaRequest(PickVisualMedia.ImageOnly))
            else -> launcher.launch(PickVisualMediaRequest(PickVisualMedia.VideoOnly))
        }
    }
}
