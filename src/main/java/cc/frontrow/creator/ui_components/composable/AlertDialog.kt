/*
 * Shows a Material 3 alert dialog built from optional string resource ids. The title, message and
 * each button appear only when their id is non-null, and every way of closing the dialog runs
 * onDismiss.
 */
package cc.frontrow.creator.ui_components.composable

import androidx.annotation.StringRes
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import cc.frontrow.creator.ui_components.theme.brandAccent200
import cc.frontrow.creator.ui_components.theme.neutral50
import cc.frontrow.creator.ui_components.theme.neutral500

/**
 * The function holds no visibility state, so the caller must stop composing it from onDismiss. By
 * default, back press and taps outside the dialog dismiss it.
 */
@Composable
fun AlertDialogWithActions(
    @StringRes title: Int? = null,
    @StringRes message: Int? = null,
    @StringRes positiveButton: Int? = null,
    @StringRes negativeButton: Int? = null,
    onPositiveButtonClicked: () -> Unit = {},
    properties: DialogProperties = DialogProperties(
        dismissOnBackPress = true,
        dismissOnClickOutside = true
    ),
    onDismiss: () -> Unit = {},
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            positiveButton?.let {
                // onPositiveButtonClicked runs before onDismiss, so the action sees the caller's
                // state while the dialog is still open.
                TextButton(
                    onClick = {
                        onPositiveButtonClicked()
                        onDismiss()
                    }
                ) {
                    // Only the positive label uses the brand accent colour; other text takes the
                    // neutral50 content colours set below.
                    Text(
                        text = stringResource(it),
                        color = MaterialTheme.colorScheme.brandAccent200
                    )
                }
            }
        },
        dismissButton = {
            negativeButton?.let {
                // The negative button only dismisses the dialog and has no separate action.
                TextButton(onClick = onDismiss) {
                    Text(text = stringResource(it))
                }
            }
        },
        icon = {  },
        title = {
            title?.let { Text(text = stringResource(it)) }
        },
        text = {
            message?.let { Text(text = stringResource(it)) }
        },
        shape = MaterialTheme.shapes.large,
        containerColor = MaterialTheme.colorScheme.neutral500,
        iconContentColor = MaterialTheme.colorScheme.neutral50,
        titleContentColor = MaterialTheme.colorScheme.neutral50,
        textContentColor = MaterialTheme.colorScheme.neutral50,
        tonalElevation = 0.dp,
        properties = properties
    )
}
