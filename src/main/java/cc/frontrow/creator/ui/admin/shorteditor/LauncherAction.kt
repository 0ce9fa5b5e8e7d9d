package cc.frontrow.creator.ui.admin.shorteditor

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import mediarequest.ActivityOptionUtils
import mediatype.ImageMediaType
import mediatype.VideoMediaType

/**
 * Opens the media picker; kind 0 asks for images and every other kind asks for videos.
 */
class LauncherAction(
    val launcher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val kind: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> launcher.launch(ActivityOptionUtils.mediaRequest(ImageMediaType))
            else -> launcher.launch(ActivityOptionUtils.mediaRequest(VideoMediaType))
        }
    }
}
