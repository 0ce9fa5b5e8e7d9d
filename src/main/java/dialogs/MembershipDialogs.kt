/*
 * Two Material 3 confirmation dialogs for membership changes, both with the same localized
 * continue and cancel buttons. They keep no state: only the caller's callbacks act.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.membership.Membership
import cc.frontrow.creator.R

/**
 * Asks before the cancel flow opens: [message] says what cancelling means; [onConfirm] goes on, [onDismiss] stays.
 */
@Composable
fun CancelMembershipDialog(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // This dialog has no title. A tap outside or back calls onDismiss, the same as the cancel
    // button.
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.change_plan_continue)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.change_plan_cancel)) } },
    )
}

/**
 * Asks before a member's plan changes to [plan]: the change takes effect at the end of the billing period.
 */
@Composable
fun ChangePlanDialog(plan: Membership, onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // The title joins the localized title text and the plan's name with ": ", in that order for
    // every language. Closing the dialog any way other than continue calls onDismiss.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.change_plan_dialog_title) + ": " + plan.name) },
        text = { Text(stringResource(R.string.change_plan_dialog_message)) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(R.string.change_plan_continue)) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.change_plan_cancel)) } },
    )
}
