package cc.frontrow.creator.managers.menu.admin

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.zIndex
import app.ui.compose.ActionCallbackLambda
import app.ui.lambdas.ActionDispatcher
import app.ui.theme.ThemeLocals
import cc.frontrow.creator.components.composable.labelText
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertHost
import cc.frontrow.creator.components.designsystem.alert.rememberFrontrowAlertState
import cc.frontrow.creator.tools.rememberResultLauncher
import com.google.firebase.b_2
import dialog.DeleteConfirmationDialog

@Composable
fun AdminMenuActionUIHandlerComposable(manager: AdminMenuManager, onAction: (AdminMenuBase) -> Unit) {
    val context = LocalContext.current
    val colors = ThemeLocals.LocalColors.current
    val frontrowAlert = rememberFrontrowAlertState()
    // Saved across configuration changes, so a shown message resource survives recreation; the two
    // pending-action holders below use plain remember and are lost.
    val announcedMessageResId = rememberSaveable {
        mutableStateOf<Int?>(null)
    }
    val deleteMenuAction = remember {
        mutableStateOf<AdminMenuImpl?>(null)
    }
    val dialogMenuAction = remember {
        mutableStateOf<AdminMenuBase?>(null)
    }
    // Keyed on colors and the alert state so a theme change rebuilds the callback instead of
    // keeping stale colors.
    val callback = remember(colors, frontrowAlert) {
        ActionCallbackLambda(4, colors, frontrowAlert)
    }
    val actionCallback = remember(onAction) {
        AdminMenuActionCallback(onAction, dialogMenuAction, 0)
    }
    val feedbackCallback = remember(callback) {
        AdminMenuFeedbackCallback(callback, 0)
    }

    // The third lambda clears the pending dialog action once the launcher finishes, so the same
    // action is not replayed.
    val lineAction = rememberResultLauncher(
        actionCallback,
        feedbackCallback,
        { dialogMenuAction.value = null }
    )
    // Keyed on Unit, so the effect starts once per composition entry; later changes to manager or
    // context do not restart it.
    LaunchedEffect(
        Unit,
        remember(manager, announcedMessageResId, callback, context) {
            AdminMenuActionUIHandlerComposableAdminMenuActionUIHandlerComposableClosure2x1(
                manager,
                announcedMessageResId,
                callback,
                context
            )
        }
    )
    // Also keyed on Unit, so this collector keeps the first lineAction and onAction it captured.
    LaunchedEffect(
        Unit,
        remember(lineAction, manager, onAction) {
            AdminMenuActionUIHandlerComposableAdminMenuActionUIHandlerComposableClosure3x1(
                manager,
                lineAction,
                onAction,
                deleteMenuAction,
                dialogMenuAction
            )
        }
    )

    // a pending delete action asks for confirmation first
    val selectedMenuAction = deleteMenuAction.value
    // The confirmation dialog stays composed while a delete action is pending; dismissing clears
    // it.
    if (selectedMenuAction != null) {
        val confirmDelete = remember(selectedMenuAction, manager) {
            ActionDispatcher(12, manager, selectedMenuAction)
        }
        DeleteConfirmationDialog(
            confirmDelete,
            { deleteMenuAction.value = null }
        )
    }
    // Null means no message; any non-null resource id is resolved and drawn above other content.
    val followingCount = announcedMessageResId.value
    if (followingCount != null) {
        labelText(
            Modifier.zIndex(4f),
            b_2.X(currentComposer, followingCount)
        )
    }
    // Same z-index as the label so alerts are not hidden under the screen content.
    FrontrowAlertHost(Modifier.zIndex(4f), frontrowAlert)
}
