/*
 * Shows a one-button alert whose body is the given description, or empty text when it is null.
 * Tapping outside and pressing the continue button both call onDismiss, so the caller alone
 * decides when the dialog goes away.
 */
package payment

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import cc.frontrow.creator.R

/**
 * Tells the user that the plan was bought through another payment processor and is managed there: [description]
 * is the plan's text for that case.
 */
@Composable
fun PaymentProcessorDialog(description: String?, onDismiss: () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismiss,
        text = { Text(description.orEmpty()) },
        confirmButton = { TextButton(onClick = onDismiss) { Text(stringResource(R.string.change_plan_continue)) } },
    )
}
