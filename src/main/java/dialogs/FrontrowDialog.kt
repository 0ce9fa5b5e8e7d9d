/*
 * Wraps Material 3's AlertDialog. The caller's actions fill the confirm slot, there is no dismiss
 * button, and a tap outside or back calls onDismissRequest.
 */
package dialogs

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * The design system's dialog: [title], [message] and the caller's [actions].
 */
@Composable
fun FrontrowDialog(title: String, message: String, onDismissRequest: () -> Unit, actions: @Composable () -> Unit) {
    AlertDialog(
        onDismissRequest = onDismissRequest,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = actions,
    )
}
