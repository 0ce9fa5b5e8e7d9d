/*
 * Routes each admin menu action emitted into a flow to the UI effect it needs. A delete-style
 * action is stored for confirmation, a retry action is remembered and then the video picker opens,
 * and an editor action navigates at once. The stored retry action is what AdminMenuActionCallback
 * kind 0 reads when the picker returns a video.
 */
package cc.frontrow.creator.managers.menu.admin

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.VideoOnly
import androidx.compose.runtime.MutableState
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector that reads menu actions emitted through [AdminMenuManager.updates] and triggers the
 * corresponding UI updates.
 */
class AdminMenuActionCollector(
    val selectVideoToRetryLauncher: ManagedActivityResultLauncher<PickVisualMediaRequest, *>,
    val onNavigateToCreateShort: (ShortVideoEditorRoute.Arguments) -> Unit,
    val confirmDeleteAction: MutableState<AdminMenuImpl?>,
    val lastSelectedRetryAction: MutableState<RetryUploadAction?>,
) : FlowCollector<AdminMenuBase> {
    override suspend fun emit(value: AdminMenuBase) {
        // AdminMenuImpl is tested first, so that branch handles any value matching it before the
        // later checks run.
        when (value) {
            is AdminMenuImpl -> confirmDeleteAction.value = value
            is RetryUploadAction -> {
                // This is set before launching so the picker result can be paired with this
                // content's id and upload id.
                lastSelectedRetryAction.value = value
                selectVideoToRetryLauncher.launch(PickVisualMediaRequest(VideoOnly))
            }

            is OpenInEditorAction -> {
                // No video is passed; the editor opens from the content id and its container.
                onNavigateToCreateShort(
                    ShortVideoEditorRoute.Arguments(
                        contentId = value.content.id,
                        containerId = value.templateId,
                    ),
                )
            }
        }
    }
}
