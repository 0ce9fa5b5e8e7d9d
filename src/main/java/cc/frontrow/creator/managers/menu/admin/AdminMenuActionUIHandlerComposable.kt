package cc.frontrow.creator.managers.menu.admin

import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import cc.frontrow.creator.R
import cc.frontrow.creator.components.designsystem.alert.AlertVisuals
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.navigation.routes.ShortVideoEditorRoute
import cc.frontrow.creator.ui_components.composable.FullScreenLoader
import cc.frontrow.creator.ui_components.composable.bottom_sheet.BottomSheetAction
import cc.frontrow.creator.ui_components.composable.bottom_sheet.ConfirmCancelBottomSheet
import state.ErrorState
import state.LoadedState
import state.LoadingState

@Composable
fun AdminMenuActionUIHandlerComposable(manager: AdminMenuManager, onAction: (Any) -> Unit) {
    val context = LocalContext.current
    val colorScheme = MaterialTheme.colorScheme
    val frontrowAlert = rememberFrontrowAlertState()
    // Saved across configuration changes, so a shown loader survives recreation; the two
    // pending-action holders below use plain remember and are lost.
    val isLoading = rememberSaveable {
        mutableStateOf(false)
    }
    val deleteMenuAction = remember {
        mutableStateOf<AdminMenuImpl?>(null)
    }
    val retryMenuAction = remember {
        mutableStateOf<RetryUploadAction?>(null)
    }

    // The picked video reopens the editor for the content of the retried upload; cancelling the
    // picker only clears the pending action, so the same action is not replayed.
    val selectVideoToRetryLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        val retryAction = retryMenuAction.value
        if (uri != null && retryAction != null) {
            onAction(
                ShortVideoEditorRoute.Arguments(
                    videoUri = uri,
                    contentId = retryAction.content.id,
                    containerId = retryAction.uploadId,
                )
            )
        }
        retryMenuAction.value = null
    }

    // Keyed on Unit, so the effect starts once per composition entry; later changes to manager or
    // context do not restart it.
    LaunchedEffect(Unit) {
        manager.state.collect { state ->
            isLoading.value = state == LoadingState
            // A hidden item leaves the screen's lists: the caller refreshes them.
            if (state is LoadedState) onAction(state)
            if (state is ErrorState) {
                frontrowAlert.show(
                    AlertVisuals.factory.negative(colorScheme, context.getString(R.string.error_generic_message))
                )
            }
        }
    }
    // Also keyed on Unit, so this collector keeps the first launcher and onAction it captured.
    LaunchedEffect(Unit) {
        manager.updates.collect(
            AdminMenuActionCollector(
                selectVideoToRetryLauncher = selectVideoToRetryLauncher,
                onNavigateToCreateShort = onAction,
                confirmDeleteAction = deleteMenuAction,
                lastSelectedRetryAction = retryMenuAction,
            )
        )
    }

    // a pending delete action asks for confirmation first
    val selectedMenuAction = deleteMenuAction.value
    // The confirmation stays composed while a delete action is pending; dismissing clears it.
    if (selectedMenuAction != null) {
        ConfirmCancelBottomSheet(
            title = R.string.admin_menu_panel_hide,
            positiveButton = R.string.admin_menu_panel_hide,
            onPositiveButtonClicked = {
                deleteMenuAction.value = null
                manager.deleteContent(selectedMenuAction)
            },
            onBottomSheetDismissed = { deleteMenuAction.value = null },
            bottomSheetAction = BottomSheetAction.SHOW,
        )
    }
    if (isLoading.value) {
        FullScreenLoader()
    }
    // Drawn above other content so alerts are not hidden under the screen content.
    FrontrowAlertHost(Modifier.zIndex(4f), frontrowAlert)
}
