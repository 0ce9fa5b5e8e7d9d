package cc.frontrow.creator.managers.menu.admin

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import kotlinx.coroutines.flow.FlowCollector
import mediatype.VideoOnly
import picker.MediaRequest
import picker.mediaRequest

/**
 * Collector that reads menu actions emitted through [AdminMenuManager.updates] and triggers the
 * corresponding UI updates.
 */
class AdminMenuActionCollector(
    val selectVideoToRetryLauncher: ManagedActivityResultLauncher<MediaRequest, *>,
    val onNavigateToCreateShort: (ShortVideoEditorRoute.Arguments) -> Unit,
    val confirmDeleteAction: MutableState<AdminMenuImpl?>,
    val lastSelectedRetryAction: MutableState<RetryUploadAction?>,
) : FlowCollector<AdminMenuBase> {
    /**
     * Action types other than the three listed are ignored.
     */
    override suspend fun emit(value: AdminMenuBase) {
        when (value) {
            is AdminMenuImpl -> confirmDeleteAction.value = value
            is RetryUploadAction -> {
                // The action is stored before launching the picker so the picked Uri can be
                // matched with its content and uploadId.
                lastSelectedRetryAction.value = value
                // The picker is limited to videos.
                selectVideoToRetryLauncher.launch(mediaRequest(VideoOnly))
            }

            is OpenInEditorAction -> {
                // No videoUrl is passed; the editor opens from the content id and templateId.
                onNavigateToCreateShort(
                    ShortVideoEditorRoute.Arguments(
                        videoUuid = value.content.id,
                        uploadId = value.templateId,
                    ),
                )
            }
        }
    }
}
