package cc.frontrow.creator.ui.common.iam

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The channel's in-app message whose trigger is the app's start, shown over home while the
 * "in-app-messaging" flag is on: its title, body and buttons. A button with a link opens it;
 * a button or a dismissal closes the message for this start.
 */
@Composable
fun AppStartInAppMessage(viewModel: InAppMessageViewModel = koinViewModel()) {
    val triggers by viewModel.messageFlow.collectAsStateWithLifecycle()
    val uriHandler = LocalUriHandler.current
    var closed by rememberSaveable { mutableStateOf(emptyList<String>()) }
    if (!viewModel.isInAppMessagingEnabled) return
    val trigger = triggers.firstOrNull { it.triggerType.onTriggerAppStart != null && it.id !in closed } ?: return
    val message = trigger.inAppMessage.apolloInAppMessage
    val close = { closed = closed + trigger.id }
    val button: (String?, String?) -> @Composable () -> Unit = { title, url ->
        { title?.let { TextButton(onClick = { url?.let(uriHandler::openUri); close() }) { Text(it) } } }
    }
    AlertDialog(
        onDismissRequest = close,
        title = message.title?.let { { Text(it) } },
        text = message.body?.let { { Text(it) } },
        confirmButton = button(message.primaryButtonTitle, message.primaryButtonURL),
        dismissButton = button(message.secondaryButtonTitle, message.secondaryButtonURL),
    )
}
