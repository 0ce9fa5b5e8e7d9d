/*
 * Shows the membership options as a bottom sheet dialog driven by a BottomSheetAction. The sheet
 * is composed only for SHOW, and a watcher effect keyed on the action updates the remembered
 * behaviour state the dialog opens with. One dismiss action, built from the scope, onDismiss and
 * the sheet state, serves both the dialog's dismiss request and the nav graph inside it. The label
 * parameter is what the graph receives as its content id.
 */
package cc.frontrow.creator.ui.settings.purchases.screens.options

import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.compose.rememberNavController
import cc.frontrow.creator.components.composable.bottomsheet.BottomSheetAction
import cc.frontrow.creator.components.designsystem.alert.FrontrowAlertState
import cc.frontrow.creator.data.model.page.ContentType
import cc.frontrow.creator.ui.settings.membership_purchases.screens.options.navigation.MembershipOptionsNavGraph
import com.holix.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialog
import com.holix.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import kotlinx.coroutines.CoroutineScope

/**
 * The membership options sheet of a content item: the plans (for the item's upsell), then the
 * chosen plan's change screen, in a nav graph of its own inside a bottom sheet dialog.
 */
@Composable
fun MembershipOptionsBottomSheet(
    onDismiss: () -> Unit,
    action: BottomSheetAction,
    sheetState: SheetState,
    contentType: ContentType?,
    label: String,
    alertState: FrontrowAlertState,
    // The first composition stores a new remembered holder with an empty coroutine
    // context. Later passes read it back from the slot, so the scope stays the same
    // across recompositions.
    scope: CoroutineScope = rememberCoroutineScope(),
) {
    // The dismiss action is rebuilt if onDismiss, sheetState or the scope changed.
    // Otherwise the stored instance is reused.
    val dismiss = remember(onDismiss, sheetState, scope) { DismissSheetAction(scope, onDismiss, sheetState) }
    // Remembered behavior state starts Collapsed and is handed to the dialog's
    // behavior properties below.
    val behaviorState = remember { mutableStateOf(BottomSheetBehaviorProperties.State.Collapsed) }
    // The action-watching closure is rebuilt only when action changed, so the effect keyed
    // on action sees an up-to-date closure.
    LaunchedEffect(action, remember(action) { MembershipOptionsBottomSheetMembershipOptionsBottomSheetClosure2x1(action, behaviorState) })
    // The dialog is only composed while the action asks to show it
    if (action != BottomSheetAction.SHOW) return
    // Created after the early return, so the controller and its back stack exist only while the
    // sheet is shown; hiding the sheet drops them, and the next show starts again at the plan list
    // route.
    val navController = rememberNavController()
    // The same dismiss callback goes to both the dialog and the content, so closing the
    // sheet either way takes the same path.
    BottomSheetDialog(
        onDismissRequest = dismiss,
        properties = BottomSheetDialogProperties(behaviorProperties = BottomSheetBehaviorProperties(state = behaviorState.value)),
    ) {
        // The arguments follow the graph's parameter order: controller, dismiss, content id, type,
        // alert host.
        MembershipOptionsNavGraph(navController, dismiss, label, contentType, alertState)
    }
}
